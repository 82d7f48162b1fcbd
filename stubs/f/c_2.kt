/*
 * activity-compose's LocalActivity under the minified name app/util5/AppUtils.observeFlowWithActivity consumes:
 * a is the composition local holding the Activity that hosts the composition.
 */
package f

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal

object c_2 {
    @JvmField val a: ProvidableCompositionLocal<Activity?> = LocalActivity
}
