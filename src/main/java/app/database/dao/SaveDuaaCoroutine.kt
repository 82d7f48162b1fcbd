/*
 * Hands the database and entity straight to updateDuaaCount.
 */
package app.database.dao

import app.util5.ByteUtils.updateDuaaCount
import com.caltavik.duas.data.model.entity.DuaaEntity

suspend fun SaveDuaaCoroutine(_db: AppDatabase2, entity: DuaaEntity) {
  updateDuaaCount(_db, entity)
}
