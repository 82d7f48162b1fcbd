package calculation

/**
 * How the seconds of a calculated time become whole minutes. AGRESSIVE rounds every prayer up to the next minute
 * and sunrise down, so that no time shown is too early for prayer or too late for the end of Fajr.
 */
enum class RoundingMode {
    AGRESSIVE
}
