/*
 * Gives values to the adhan settings screen by callbackId: id 0 marks the fragment's settings as
 * changed and returns Unit, and any other id returns the Prayer stored under EXTRA_PRAYER_TIME in
 * the fragment's arguments.
 */
package app.prayer2

import android.os.Build
import com.caltavik.settings.ui.screen.prayer.adhan.AdhanSettingsFragment
import calculation.Prayer

class AdhanSettingsSupplier(private val fragment : AdhanSettingsFragment,private val callbackId: Int) : () -> Any {
    override fun invoke(): Any {
        when(callbackId){
            0 -> {
                fragment.settingsChanged = true
                return Unit
            } else -> {
                val bundle = fragment.requireArguments()
                // A missing key, or a value that is not a Prayer, makes the !! throw
                // NullPointerException, and requireArguments throws when the fragment has no
                // arguments at all.
                return (
                            if (bundle.containsKey("EXTRA_PRAYER_TIME")) {
                                // API 33 and later use the typed getSerializable overload; older
                                // versions cast the untyped result, so a value that is not a
                                // Prayer becomes null.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    bundle.getSerializable("EXTRA_PRAYER_TIME", Prayer::class.java)
                                } else {
                                    bundle.getSerializable("EXTRA_PRAYER_TIME") as? Prayer
                                }
                            } else {
                                null
                            }
                            )!!
            }
        }
    }
}
