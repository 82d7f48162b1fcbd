package app.bookmark

import androidx.room.util.performBlocking
import app.callbacks.MultiActionLambda
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity

/**
 * This is not suspend, unlike the other DAO helpers here.
 */
fun QuranRepository.SaveFavorite(surah: SuraFavoriteEntity) {
    suraFavoritesDao.get().run {
        performBlocking(database, false, true, MultiActionLambda(14, this, surah))
    }
}
