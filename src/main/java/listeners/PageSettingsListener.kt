package listeners

/**
 * The page rows' extras (the reader settings a JuzPageViewHolder reads) under the name QuranPagesFragment
 * gives them (the tree declared listeners.PageSettingsListener nowhere; PageViewHolderContracts.PAGE_DETAILS
 * asks for JuzPageExtras).
 */
typealias PageSettingsListener = app.quran.viewholders.JuzPageExtras
