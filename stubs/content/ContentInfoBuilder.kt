/*
 * androidx.core ContentInfoCompat's builder roles (BuilderCompat and BuilderCompatImpl are private there) and
 * ViewCompat.performReceiveContent, under the names app/lambda2/MultiTypeDispatcher.kt uses when an IME commits
 * content: both build through the public ContentInfoCompat.Builder.
 */
package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

interface ContentInfoBuilder {
    fun setLinkUri(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}

/** The compat builder: clip and source are set as fields before build. */
class ContentInfoBuilderImpl : ContentInfoBuilder {
    @JvmField var clip: ClipData? = null
    @JvmField var source: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(linkUri: Uri?) { this.linkUri = linkUri }
    override fun setExtras(extras: Bundle?) { this.extras = extras }
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}

object ContentReceiving {
    /** The part of payload that view did not consume, or null. */
    @JvmStatic fun receive(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)
}
