package soundcatalog

import app.helpers.ViewModelStoreHelper
import com.caltavik.prayer.data.model.DaltaraSound

/** The adhan sound catalogue under the name the sound settings screen imports (ViewModelStoreHelper holds it). */
fun getDaltaraSounds(): List<DaltaraSound> = ViewModelStoreHelper.getDaltaraSounds()
