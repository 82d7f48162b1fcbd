/*
 * The application context kept for the credential/SDK helpers (app.facebook2.CommonUtils reads it
 * to look up a package's version). Not in the first commit: written from that caller; nothing in
 * the tree stores it, so it stays null and the lookup answers "".
 */
package app.credential

import android.content.Context

object CredentialHolder {
    @JvmStatic
    var context: Context? = null
}
