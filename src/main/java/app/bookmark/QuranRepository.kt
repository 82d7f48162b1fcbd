package app.bookmark

import app.database.SuraFavoritesDao
import app.database.SurahFavoriteLoader

/**
 * dravazaDao is held directly, while suraFavoritesDao is resolved through get() on each use.
 */
class QuranRepository(
    val dravazaDao: SurahFavoriteLoader,
    val suraFavoritesDao: dagger.Lazy<SuraFavoritesDao>
)
