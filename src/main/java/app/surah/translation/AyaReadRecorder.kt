package app.surah.translation

import com.caltavik.quran.data.model.entity.AyaEntity
import java.util.Date
import app.bookmark.updateAyat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the aya, stamped with the current time when [trackTime] is set. */
suspend fun markAyaRead(trackTime: Boolean, viewModel: SurahTranslationViewModel, entity: AyaEntity) {
  // Without trackTime, lastRead is written as null, clearing any earlier stamp.
  val bookmarkTime = if (trackTime) Date() else null
  val repository = viewModel.quranRepository.get()
  val bookmarkAya = entity.copy(bookmark = bookmarkTime)
  // Moves the database write onto the IO dispatcher.
  withContext(Dispatchers.IO) { repository.updateAyat(bookmarkAya) }
}

/** markAyaRead as a coroutine block, as ActionClickListener launches it in the view model's scope. */
class AyaReadRecorder(
  private val trackTime: Boolean,
  private val viewModel: SurahTranslationViewModel,
  private val entity: AyaEntity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = markAyaRead(trackTime, viewModel, entity)
}
