package app.bookmark

import androidx.room.util.performSuspending
import app.callbacks.MultiActionLambda

 /**
  * Inside run, this and db refer to dravazaDao, not to the repository.
  */
 suspend fun QuranRepository.InsertEntry(item: String) = dravazaDao.run {
    performSuspending(database, true, true, MultiActionLambda(10, item, this))
}
