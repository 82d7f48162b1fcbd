package util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Context.getString as a top-level function (written here: AdhkarReminderReceiver imports util.getString and
 * nothing declared it); formatArgs fill the string's placeholders.
 */
fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
