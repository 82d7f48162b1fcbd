/*
 * Immutable record pairing an id with an Arabic name, a name and a description.
 */
package app.mimetra.model

data class TranslatedGodNameData(
    val id: Int,
    val arabicName: String,
    val name: String,
    val description: String
)
