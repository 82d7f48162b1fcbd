package highlight

/**
 * How a Quran aya row is highlighted: NONE, ITERATIVE (kept on every bind, e.g. the aya being
 * recited), PERMANENT (shown once, then reset to NONE) and DIM (the aya opened from a bookmark or
 * the juz list). Parcelled by name.
 */
enum class HighlightType {
    NONE,
    ITERATIVE,
    PERMANENT,
    DIM
}
