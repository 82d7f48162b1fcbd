package items

/**
 * A page row of the sura translation list (its page mode): the translated page it stands for. Written here:
 * nothing in the tree declared it, and nothing builds one yet; SurahTranslationFragment reads the page number
 * of such a row when it looks for the page of the aya to highlight.
 */
class PageTranslationWrapper(val translationDetails: Details) {
    class Details(val page: Page)

    /** pageIndex: the page's number, 1..604. */
    class Page(val pageIndex: Int)
}
