package app.database2

import androidx.sqlite.SQLiteConnection
import app.popup3.PopupEntity

// Writes the given popups through one of the DAO's adapters, chosen by kind.
internal class ConnectionAction(
        val database: PopupDao,
        val arguments: Array<out PopupEntity>,
        val kind: Int): Function1<a4.a, Unit> {
    override fun invoke(connection: a4.a) {
        // Kind 0 goes through updateAdapter. Every other kind, including negative values, goes
        // through insertAdapter.
        when (kind) {
            0 -> {
                database.updateAdapter.handleMultiple(connection, arguments)
            }
            else -> {
                database.insertAdapter.insert(connection, arguments)
            }
        }
    }
}
