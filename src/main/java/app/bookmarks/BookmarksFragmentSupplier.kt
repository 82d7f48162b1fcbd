package app.bookmarks

import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import kotlin.jvm.internal.Lambda

internal class BookmarksFragmentSupplier(val fragment: BookmarksFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Every kind, including unknown ones, returns the same fragment.
     */
    override fun invoke(): Any = when (kind) {
        0    -> fragment
        1    -> fragment
        else -> fragment
    }
}
