/*
 * facebook-core's app-indexing request callbacks under the minified name app/utils/AppUtils.kt sets (kind 1, the
 * SDK's ViewIndexer callback): the response is only logged, as the SDK does.
 */
package U5

import android.util.Log
import com.facebook.GraphRequest
import com.facebook.GraphResponse

class e_2(@JvmField val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Log.d("ViewIndexer", "App index sent to FB!")
    }
}
