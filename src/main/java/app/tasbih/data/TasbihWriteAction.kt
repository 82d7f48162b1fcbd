package app.tasbih.data

import com.caltavik.tasbih.data.database.entity.TasbihEntity

internal class TasbihWriteAction(
    private val owner: TasbihRepository,
    private val entities: Array<TasbihEntity>,
    private val kind: Int,
) : Function1<a4.a, Unit> {
    override fun invoke(connection: a4.a) {
        // Only kind 0 writes the entities; every other value, not just 1, cleans them instead.
        when (kind) {
            0 -> owner.writer.write(connection, entities)
            else -> owner.cleaner.clean(connection, entities)
        }
    }
}
