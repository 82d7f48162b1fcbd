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
