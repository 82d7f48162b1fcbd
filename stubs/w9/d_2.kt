/* facebook-core's GraphRequest companion under the minified name app/utils/AppUtils.kt calls: y is newPostRequest. */
package w9

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object d_2 {
    @JvmStatic
    fun y(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
