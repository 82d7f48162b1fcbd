package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltavik.mimetra.data.model.MimeTraEntity

/**
 * One row of the god names list: the item content by index of LazyTranslationContent's last kind (lazy item scope,
 * index, composer, changed flags). Not in the first commit: written from that caller and its parts. It shows the
 * entity's Arabic name when the dark-theme state is true and its transliteration otherwise (as the details top bar,
 * MimeTraContent, picks), and a tap hands the entity to the click callback (EntryClickAction).
 */
class MimeTraItemContent(
    val mimeTra: List<MimeTraEntity>,
    val onItemClick: (Any?) -> Any?,
    val darkTheme: State<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entity = mimeTra[index as Int]
        val content: @Composable () -> Unit = { Item(entity) }
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Item(entity: MimeTraEntity) {
        val text = if (darkTheme.value as Boolean) entity.name else entity.transliteration
        val onClick = EntryClickAction(onItemClick as Function1<Any?, Any?>, entity) as () -> Unit
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }
}
