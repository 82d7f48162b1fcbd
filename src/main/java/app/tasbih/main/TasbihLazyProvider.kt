/*
 * Supplies the values for the fragment's lazy properties by kind: the tasbih entity from the
 * arguments, a media player for the count sound, and the regular and native ad results for the
 * tasbih screen placement.
 */
package app.tasbih.main

import android.media.MediaPlayer
import android.os.Build
import android.os.Parcelable
import app.binding.AdPlacement
import com.caltavik.tasbih.R
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

class TasbihLazyProvider(
    private val kind: Int,
    private val fragment: TasbihFragment,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val bundle = fragment.requireArguments()
                var entity: TasbihEntity? = null
                if (bundle.containsKey("EXTRA_TASBIH_ENTITY_WRAPPER")) {
                    // The typed getParcelable overload exists from API 33; older versions use the
                    // untyped call with a safe cast, so a value of another type becomes null.
                    entity = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("EXTRA_TASBIH_ENTITY_WRAPPER", TasbihEntity::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("EXTRA_TASBIH_ENTITY_WRAPPER") as? TasbihEntity
                    }
                }
                // Throws NullPointerException when the key is absent or holds another type, so the
                // fragment must be opened with that argument.
                entity!!
            }
            // MediaPlayer.create returns null if the sound resource cannot be prepared.
            1 -> MediaPlayer.create(fragment.requireContext(), R.raw.count)
            2 -> fragment.adsHelper.get().adsForScreen(AdPlacement.TASBIH_SCREEN)
            else -> fragment.adsHelper.get().nativeAdsForScreen(AdPlacement.TASBIH_SCREEN)
        }
    }
}
