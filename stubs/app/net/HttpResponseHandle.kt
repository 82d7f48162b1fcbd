/*
 * Stand-in for the SDK's open-connection handle that app/media/ProfileMediaHelper.kt returns from openHttpConnection:
 * holds the connected HttpURLConnection.
 */
package app.net

import java.net.HttpURLConnection

class HttpResponseHandle(@JvmField val connection: HttpURLConnection)
