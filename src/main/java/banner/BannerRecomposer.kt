package banner

import androidx.compose.runtime.Composer
import app.utils.AppUtils

/**
 * The restart step of AppUtils.showBanner: Compose calls it to draw the banner again with the same modifier,
 * text and severity (bit 0 of the changed flags set, as a forced redraw).
 */
class BannerRecomposer(
    private val modifier: d0.q_2?,
    private val text: String,
    private val severity: Severity,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.showBanner(modifier, text, severity, composer, changed or 1, defaults)
    }
}
