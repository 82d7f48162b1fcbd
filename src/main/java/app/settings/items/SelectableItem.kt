package app.settings.items

/**
 * A selectable row (title, optional description, selected mark) as SelectableItemBinding /
 * SelectableItemRowBinding draw it; LanguageItem is the row that carries it.
 */
interface SelectableItem {
    val title: String
    val description: String?
    val isSelected: Boolean
}
