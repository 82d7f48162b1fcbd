/*
 * Wraps a deep link Uri and returns its path segments, or an empty list when they are null.
 */
package app.deeplink

import android.net.Uri

import java.util.ArrayList

data class DeepLink(
    var deepLinkUri: Uri
) {

  fun getSegments(): List<String> {
    val deepLinkSegments = deepLinkUri.pathSegments
    return deepLinkSegments ?: ArrayList()
  }
}
