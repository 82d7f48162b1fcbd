/*
 * Routes list item actions to the screen that hosts the list, chosen by kind. Kind 0 serves the
 * dravaza screen: favorites are saved and deleted through its view model, and surahs open tagged
 * "dravaza". Any other kind serves search, where the favorite actions do nothing and opening a
 * surah hides the keyboard first. Clicks go to ListClickHandler for every kind.
 */
package app.dravaza

import android.view.View
import com.caltavik.generaladapter.items.ListItem
import app.listeners.DravazaItemActions
import app.ui.listener.ListClickHandler
import app.sync.BaseScreenFragment
import com.caltavik.quran.data.model.relations.DravazaDetails
import com.caltavik.quran.ui.screen.dravaza.DravazaFragment
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.search.QuranSearchFragment

class DravazaItemListener(private val host: BaseScreenFragment, private val kind: Int) : DravazaItemActions {
    override fun saveFavorite(details: DravazaDetails) {
        // Kind 0 needs a DravazaFragment host; any other kind treats the host as
        // QuranSearchFragment. A mismatched host fails the cast.
        when (kind) {
            // A null favorite on the details means nothing is saved.
            0 -> details.favorite?.let { favorite ->
                ((host as DravazaFragment).viewModel.value as DravazaViewModel).saveFavorite(favorite)
            }
            else -> Unit
        }
    }

    override fun openSura(details: DravazaDetails) {
        when (kind) {
            // The context comes from the fragment, so requireContext throws if the fragment is
            // detached.
            0 -> MainQuranReadingActivity.openOnSuraActivity((host as DravazaFragment).requireContext(), details.suraEntity, "dravaza")
            else -> {
                val fragment = host as QuranSearchFragment
                // The search fragment is notified before the reader opens; the "SEARCH" tag
                // separates this from "dravaza" opens.
                fragment.hideKeyboard()
                MainQuranReadingActivity.openOnSuraActivity(fragment.requireContext(), details.suraEntity, "SEARCH")
            }
        }
    }

    override fun onItemClicked(view: View, listItem: ListItem, position: Int) {
        when (kind) {
            // Both branches call the same handler, so clicks behave alike for every kind.
            0 -> ListClickHandler.handleClick(view, listItem)
            else -> ListClickHandler.handleClick(view, listItem)
        }
    }

    override fun deleteFavorite(details: DravazaDetails) {
        when (kind) {
            // Deletion keys on the surah entity's id, not on details.favorite, so it runs even
            // when that favorite is null.
            0 -> ((host as DravazaFragment).viewModel.value as DravazaViewModel).deleteFavorite(details.suraEntity.id)
            else -> Unit
        }
    }

}
