package app.bookmark

import app.callbacks.MultiActionLambda
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity

/**
 * This is not suspend, unlike the other DAO helpers here.
 */
fun QuranRepository.SaveFavorite(surah: SuraFavoriteEntity) {
    suraFavoritesDao.get().run {
        N8.a.u(db, false, true, MultiActionLambda(14, this, surah))
    }
}
