package fonts

import android.database.Cursor
import android.net.Uri

/**
 * Font-provider content query (androidx FontProvider's private ContentQueryWrapper role): queries
 * the provider with the "query = ?" selection and closes the client.
 */
interface ProviderQuery {
    fun queryProvider(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
