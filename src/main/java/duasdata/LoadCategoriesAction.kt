/*
 * Not in the first commit: written from its caller (app/home/StateCollector case 9, which runs it on the IO
 * dispatcher and lists its categories before the fixed Hisn al-Muslim and Quran completion entries). The duas
 * landing's athkar categories for the given category ids, in their order, with the keys, titles and icons of the
 * landing's own list (collectors/FlowCollectors kind 9); ids it does not know are skipped.
 */
package duasdata

import android.content.Context
import collectors.FlowCollectors
import com.caltavik.duas.data.model.DuaaCategory
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadCategoriesAction(context: Context, ids: List<*>, unused: Any?): suspend CoroutineScope.() -> List<DuaaCategory> = {
    ids.mapNotNull { id ->
        FlowCollectors.ATHKAR[id]?.let { (key, title, icon) -> DuaaCategory(key, context.getString(title), icon, 0) }
    }
}
