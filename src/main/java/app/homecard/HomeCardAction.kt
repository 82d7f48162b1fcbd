/*
 * Writes home cards in two blocking steps: kind 0 runs DatabaseQuery(9), then a kind-1 action that
 * passes the cards to the host handler's insert.
 */
package app.homecard

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.database2.DatabaseQuery

class HomeCardAction(private val host: HomeCardHost, private val homeCards: List<*>, private val kind: Int) : Function1<SQLiteConnection, Unit> {
    override fun invoke(db: SQLiteConnection) {
        when (kind) {
            0 -> {
                val database = host.database
                performBlocking(database, false, true, DatabaseQuery(9))
                // The insert step gets its connection from performBlocking, not from this call's
                // own connection.
                performBlocking(database, false, true, HomeCardAction(host, homeCards, 1))
            }
            else -> {
                host.handler.insert(db, homeCards)
            }
        }
    }

}
