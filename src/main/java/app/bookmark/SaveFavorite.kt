package app.bookmark

import androidx.room.util.performBlocking
import app.callbacks.MultiActionLambda
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity

/**
 * This is not suspend, unlike the other DAO helpers here.
 */
fun QuranRepository.addFavorite(surah: SuraFavoriteEntity) {
    suraFavoritesDao.get().run {
        performBlocking(database, false, true, MultiActionLambda(14, this, surah))
    }
}

/**
 * Deletes the favorite row of a sura (DravazaViewModel.deleteFavorite passes the sura id); the
 * tree held no DAO query for it.
 */
fun QuranRepository.removeFavorite(suraId: Int) {
    suraFavoritesDao.get().run {
        performBlocking(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            connection.prepare("DELETE FROM `surah_favorites` WHERE `sura_id` = ?").use {
                it.bindLong(1, suraId.toLong())
                it.step()
            }
        }
    }
}
