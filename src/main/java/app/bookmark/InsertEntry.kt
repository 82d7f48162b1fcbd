package app.bookmark

import androidx.room.util.performSuspending
import app.callbacks.MultiActionLambda
import com.caltavik.quran.data.model.relations.DravazaDetails

 /**
  * Inside run, this and db refer to dravazaDao, not to the repository.
  */
 suspend fun QuranRepository.getDravaza(item: String) = dravazaDao.run {
    performSuspending(database, true, true, MultiActionLambda(10, item, this)) as List<DravazaDetails>
}
