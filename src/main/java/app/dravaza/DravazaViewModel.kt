package app.dravaza

import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.bookmark.QuranRepository
import app.lambda2.SwitchLambda
import app.task.DispatchCollector
import app.bookmark.addFavorite
import app.bookmark.removeFavorite
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DravazaViewModel(
    val dravazaRepository: QuranRepository
): ViewModel() {
    val mutableState = MutableSharedFlow<Any?>(replay = 1)
    val state = mutableState
    /** The list flow under the name DispatchCollector case 19 fills. */
    val dravazaItems = mutableState

    init {
        viewModelScope.launch {
            val dao = dravazaRepository.dravazaDao
            // Room re-runs the query whenever surah_favorites or dravaza change, so saving or
            // deleting a favorite refreshes the list without a manual reload.
            createFlow(dao.database, true, arrayOf("surah_favorites", "dravaza"), SwitchLambda(dao, caseIndex = 22))
                .stateIn(viewModelScope)
                .collect(DispatchCollector(this@DravazaViewModel, 19))
        }
    }

    /**
     * Launched in viewModelScope, so the write is cancelled if the view model is cleared first.
     */
    fun saveFavorite(favorite: SuraFavoriteEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dravazaRepository.addFavorite(favorite)
        }
    }

    fun deleteFavorite(index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            dravazaRepository.removeFavorite(index)
        }
    }
}
