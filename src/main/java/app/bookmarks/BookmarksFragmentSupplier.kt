/*
 * Supplies the bookmarks fragment itself as a ViewModelStoreOwner; invoke returns that same
 * fragment for every kind value, so kind never changes the result.
 */
package app.bookmarks

import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

internal class BookmarksFragmentSupplier(val fragment: BookmarksFragment, val kind: Int) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0    -> fragment
        1    -> fragment
        else -> fragment
    }
}
