package support.util

import java.text.Normalizer

/**
 * Search-highlight helper (written here: the Hisn group rows and the Quran search rows call
 * AndroidUtils.matchKeywordInText and the tree declared it nowhere). Their titles and ayas are
 * searched in a normalized form (NFKD with the combining marks, \p{M}, removed: getNormalizedTitle,
 * getNormalizedText), while the row shows the original text. This finds the keyword in the
 * normalized text and gives back the part of the original text it stands for, marks included, so
 * the row can colour it; null when the keyword is empty or not found.
 */
object AndroidUtils {

    @JvmStatic
    fun matchKeywordInText(keyword: String?, normalizedText: String?, originalText: String?): String? {
        if (keyword.isNullOrEmpty() || normalizedText == null || originalText == null) return null
        // The original text normalized again, remembering for each kept char the original index.
        val stripped = StringBuilder()
        val origin = ArrayList<Int>()
        originalText.forEachIndexed { index, c ->
            Normalizer.normalize(c.toString(), Normalizer.Form.NFKD).forEach { n ->
                if (Character.getType(n) !in MARK_TYPES) {
                    stripped.append(n)
                    origin.add(index)
                }
            }
        }
        val start = stripped.indexOf(keyword)
        if (start < 0) return null
        val from = origin[start]
        var to = origin[start + keyword.length - 1] + 1
        // Marks that follow the last matched letter belong to it.
        while (to < originalText.length && Character.getType(originalText[to]) in MARK_TYPES) to++
        return originalText.substring(from, to)
    }

    private val MARK_TYPES = setOf(
        Character.NON_SPACING_MARK.toInt(),
        Character.ENCLOSING_MARK.toInt(),
        Character.COMBINING_SPACING_MARK.toInt(),
    )
}
