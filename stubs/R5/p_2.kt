/* facebook-core's FacebookSdk under the minified name app/utils/AppUtils.kt calls: a() is getApplicationContext(). */
package R5

import android.content.Context
import com.facebook.FacebookSdk

object p_2 {
    @JvmStatic fun a(): Context = FacebookSdk.getApplicationContext()
}
