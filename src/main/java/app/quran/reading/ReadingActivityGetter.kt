/*
 * A zero-argument function that returns one of the activity's view model objects, chosen by kind.
 * Kind 0 gives the default provider factory, 1 the view model store, and any other value the
 * default creation extras.
 */
package app.quran.reading

import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity

class ReadingActivityGetter(
    private val activity: MainQuranReadingActivity,
    private val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
