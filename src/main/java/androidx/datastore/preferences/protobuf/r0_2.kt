package androidx.datastore.preferences.protobuf

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.text.DirectString
import ui.text.StringResource
import ui.text.UiText

/**
 * The adhkar reminder broadcast intent under the minified name its callers use (written here: reminders/
 * AdhkarReminderScheduler, AdhkarReminderAlarmWorker and AdhkarNotificationAction call r0_2.f(context) and
 * nothing declared it). f builds the explicit intent to AdhkarReminderReceiver that the reminder alarms carry
 * (named by class name, so the schedulers do not depend on the receiver's screens).
 * a is the other role under this name: the screens' top bar composable that app/compose/MimeTraContent (from Java,
 * with its composer arguments) and app/compose/screen/ScreenHelpers call with a UiText title and a navigation click.
 * Written from those calls: a back arrow that runs onNavigationClick, then the title; both callers leave the flag,
 * the colour (0 = theme surface) and the trailing actions at their defaults.
 */
object r0_2 {
    @JvmStatic
    fun f(context: Context): Intent = Intent().setClassName(context, "com.caltavik.duas.data.alarms.AdhkarReminderReceiver")

    @JvmStatic
    @Composable
    fun a(
        title: UiText,
        modifier: Modifier = Modifier,
        centerTitle: Boolean = false,
        onNavigationClick: () -> Unit,
        containerColor: Long = 0L,
        actions: (@Composable () -> Unit)? = null,
    ) {
        val text = when (title) {
            is DirectString -> title.value
            is StringResource -> stringResource(title.resId, *title.args)
        }
        Surface(
            modifier = modifier.fillMaxWidth().height(56.dp),
            color = if (containerColor == 0L) MaterialTheme.colorScheme.surface else Color(containerColor.toULong()),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigationClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = if (centerTitle) TextAlign.Center else TextAlign.Start,
                    maxLines = 1,
                )
                actions?.invoke()
            }
        }
    }
}
