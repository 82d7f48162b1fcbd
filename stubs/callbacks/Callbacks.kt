/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. The Facebook login's profile graph callback (kind 6: hands the profile to the login helper)
 * and an activity-result callback by kind (17: the Facebook login launcher's result). Their helpers
 * are app classes not in this build, so the stand-ins only log.
 */
package callbacks

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.facebook.GraphResponse
import com.facebook.GraphRequest
import org.json.JSONObject

class ProfileCallback(@JvmField val helper: Any?, @JvmField val loginResult: Any?, @JvmField val session: Any?, @JvmField val kind: Int) :
    GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) { Log.d("ProfileCallback", "profile received: ${obj != null}") }
}

class ResultCallback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val handler: Any?) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) { Log.d("ResultCallback", "result ${result.resultCode}") }
}
