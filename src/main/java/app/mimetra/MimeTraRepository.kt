/*
 * Loads every MimeTra row through the DAO provider, wrapping database failures in one domain
 * exception while letting coroutine cancellation pass through.
 */
package app.mimetra

import com.caltavik.mimetra.data.model.MimeTraEntity
import com.caltavik.mimetra.domain.exception.MimeTraException
import inject.Provider2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository for the names of God, read from the local database.
 */
class MimeTraRepository(
    private val mimeTraDao: Provider2<MimeTraDao>,
) {

    @Throws(MimeTraException.DatabaseError::class)
    suspend fun getMimeTra(): List<MimeTraEntity> {
        return try {
            mimeTraDao.get().getAllMimeTra()
        } catch (e: CancellationException) {
            // Rethrown first so that cancelling the caller's coroutine is not reported as a
            // DatabaseError.
            throw e
        } catch (e: Exception) {
            throw MimeTraException.DatabaseError(e)
        }
    }
}
