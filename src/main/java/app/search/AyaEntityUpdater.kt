/*
 * Sets or clears the bookmark date on a copy of the AyaEntity and passes the copy to the
 * repository's updateAyat. As a suspend lambda over CoroutineScope, it can be handed straight to a
 * launch call, where invoke delegates to update.
 */
package app.search

import com.caltavik.quran.data.model.entity.AyaEntity
import java.util.Date
import app.bookmark.updateAyat

internal class AyaEntityUpdater(
    private val withDate: Boolean,
    private val viewModel: QuranSearchViewModel,
    private val entity: AyaEntity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Run as a coroutine block (ActionClickListener launches it in the view model's scope). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        val repository = viewModel.quranRepository.get()
        val ayaEntity = entity.copy(
            bookmark = if (withDate) {
                Date()
            } else null
        )
        repository.updateAyat(ayaEntity)
    }
}
