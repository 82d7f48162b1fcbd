package ui.listitems

/**
 * How urgent an AlertType is; AlertViewHolder colours the message by it (written here: the tree
 * used ui.listitems.PriorityLevel with these three values and declared it nowhere).
 */
enum class PriorityLevel {
    LOW,
    MID,
    HIGH,
}
