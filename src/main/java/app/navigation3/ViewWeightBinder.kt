package app.navigation3

import android.widget.TextView
import java.text.NumberFormat

/**
 * Binding adapter of the reminder-time chooser (written here: RadioSwitchBindingImpl calls it for
 * the 10, 15, 20 and 30 minute radio buttons and the tree declared no such class). Labels the
 * button with its minutes in the device's digits through the "%s min" string (minutes_format).
 */
object ViewWeightBinder {

    @JvmStatic
    fun bindValue(view: TextView, minutes: Int) {
        val digits = NumberFormat.getInstance().format(minutes.toLong())
        view.text = view.context.getString(com.caltavik.settings.R.string.minutes_format, digits)
    }
}
