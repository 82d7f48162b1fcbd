package app.search

import com.caltavik.quran.data.model.entity.AyaEntity
import java.util.Date
import app.bookmark.updateAyat

internal class AyaEntityUpdater(
    private val withDate: Boolean,
    private val viewModel: QuranSearchViewModel,
    private val entity: AyaEntity,
) {
    suspend fun update() {
        val repository = viewModel.quranRepository.get()
        // withDate true stamps the current time as the bookmark; false clears it with null.
        val ayaEntity = entity.copy(
            bookmark = if (withDate) {
                Date()
            } else null
        )
        repository.updateAyat(ayaEntity)
    }
}
