/*
 * androidx.core ContentInfoCompat's API 31 builder (BuilderCompat31Impl, private there) under the name
 * app/lambda2/MultiTypeDispatcher.kt uses; ContentInfoCompat.Builder picks the platform builder on API 31+.
 */
package platform

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat
import content.ContentInfoBuilder

class PlatformContentInfoBuilder(clip: ClipData, source: Int) : ContentInfoBuilder {
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun setLinkUri(linkUri: Uri?) { builder.setLinkUri(linkUri) }
    override fun setExtras(extras: Bundle?) { builder.setExtras(extras) }
    override fun build(): ContentInfoCompat = builder.build()
}
