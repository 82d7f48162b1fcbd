package androidx.media3.session.legacy

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltavik.mimetra.data.model.MimeTraEntity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.rememberUpdatedState
import app.compose.MimeTraContent
import app.constants.DetailScreenContent
import app.home2.MimeTraViewModel

/**
 * App helpers under a minified name (written here: the compass listeners call e and nothing declared it).
 */
object b_2 {
    /**
     * Whether an accelerometer event's raw values can be used: three axes, not all zero (a sensor that has not
     * started yet reports zeros).
     */
    @JvmStatic
    fun e(values: FloatArray): Boolean = values.size >= 3 && (values[0] != 0f || values[1] != 0f || values[2] != 0f)

    /**
     * The god name details body: DetailScreenContent draws it in its padded column for a found entity, and
     * ViewActionHandler id 9, its restart step, calls it again; both in its compiled form (entity, composer, changed
     * flags). Nothing in the tree holds its layout: it shows the entity's texts one under another, empty ones left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(entity: MimeTraEntity, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MimeTraDetails(entity) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun MimeTraDetails(entity: MimeTraEntity) {
        Column {
            listOf(entity.name, entity.transliteration, entity.translation, entity.descriptionAr, entity.descriptionEn)
                .filter { it.isNotEmpty() }
                .forEach { Text(it) }
        }
    }

    /**
     * The god name details screen, the GodNameDetailsScreen destination's content (ComposableRouteContent's other
     * case), called in its compiled form (entity, view model, composer, changed flags). Written from its parts: the
     * top bar app/compose/MimeTraContent (the entity's name in dark theme, else its transliteration; back runs the
     * view model's refresh, which navigates back) over DetailScreenContent's details body (its variant 1).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(entity: MimeTraEntity, viewModel: MimeTraViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val darkTheme = rememberUpdatedState(isSystemInDarkTheme())
            Scaffold(
                topBar = MimeTraContent(entity, viewModel, darkTheme) as @Composable () -> Unit,
                content = DetailScreenContent(entity, 1) as @Composable (PaddingValues) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
