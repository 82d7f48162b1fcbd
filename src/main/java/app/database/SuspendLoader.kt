package app.database

import app.events.SqlPlaceholders

class SuspendLoader(
    val owner: RelationLoader
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Takes no caller input; always requests the same fixed range.
        return SqlPlaceholders.loadRange(owner, 1, 604)
    }
}
