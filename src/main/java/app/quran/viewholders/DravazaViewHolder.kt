package app.quran.viewholders

import android.view.View
import app.databinding6.DravazaBase
import app.listeners.DravazaItemActions
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.quran.data.model.entity.SuraFavoriteEntity
import items.DravazaDetailsWrapper

/**
 * Row of a sura in the sura list and in the search results (row_dravaza_sura; written here: the
 * tree has the binding, the wrapper and the actions but no holder). The row opens the sura; the
 * star adds the sura to the favorites (a new surah_favorites row stamped now) or removes it, and
 * is hidden where the wrapper asks for it.
 */
class DravazaViewHolder(
    private val binding: DravazaBase,
    private val callback: DravazaItemActions?,
) : ListItemViewHolder<DravazaDetailsWrapper>(binding, callback) {

    init {
        itemView.setOnClickListener { callback?.openSura(listItem.dravazaDetails) }
        binding.imageView.setOnClickListener {
            val details = listItem.dravazaDetails
            if (details.favorite != null) {
                callback?.deleteFavorite(details)
            } else {
                val favorite = SuraFavoriteEntity(0, details.suraEntity.id, System.currentTimeMillis())
                callback?.saveFavorite(details.copy(favorite = favorite))
            }
        }
    }

    override fun onBind(listItem: DravazaDetailsWrapper) {
        binding.setDravazaDetails(listItem.dravazaDetails)
        binding.imageView.visibility = if (listItem.hideFavoriteIcon) View.GONE else View.VISIBLE
        binding.imageView.isActivated = listItem.dravazaDetails.favorite != null
        binding.executePendingBindings()
    }
}
