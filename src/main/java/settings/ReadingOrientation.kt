package settings

/**
 * How the Quran reader lays out mushaf pages: side by side (swiped) or one under another. Stored as the
 * boolean SHOW_QURAN_PAGES_VERTICALLY (callbacks/RadioGroupCheckedHandler mode 1: first button HORIZONTAL,
 * second VERTICAL). Written here: nothing in the tree declared it.
 */
enum class ReadingOrientation {
    HORIZONTAL,
    VERTICAL,
}
