package app.renveria.ui

import app.duas2.addDuaaCounter
import com.caltavik.duas.data.model.entity.DuaaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveEntity(value: DuaaViewModel, it: DuaaEntity) {
    val repository = value.duasRepository
    // The repository write runs on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) {
        repository.addDuaaCounter(it)
    }
}

/** saveEntity under the view-model member name the duaa row calls after a counted tap (DuaaViewHolder.updateCount). */
suspend fun DuaaViewModel.saveDuaaEntity(entity: DuaaEntity) = saveEntity(this, entity)
