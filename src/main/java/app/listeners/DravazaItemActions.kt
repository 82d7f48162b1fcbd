package app.listeners

import app.ui.listener.ItemClickListener
import com.caltavik.quran.data.model.relations.DravazaDetails

/**
 * What a sura row (row_dravaza_sura) of the sura list and of the search results can ask of its
 * screen (written here: DravazaItemListener implements it and the tree declared none): open the
 * sura, mark it as a favorite or remove the favorite, and the plain row click.
 */
interface DravazaItemActions : ItemClickListener {
    fun saveFavorite(details: DravazaDetails)

    fun openSura(details: DravazaDetails)

    fun deleteFavorite(details: DravazaDetails)
}
