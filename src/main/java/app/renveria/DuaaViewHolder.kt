package app.renveria

import app.ui.binding3.DuaaDetailBinding

import app.events.LocaleUtils

import com.caltavik.generaladapter.items.ListItem

import com.caltavik.generaladapter.viewholders.ListItemViewHolder

class DuaaViewHolder(
  val binding: DuaaDetailBinding,
) : ListItemViewHolder<ListItem>(binding, null) {
  /**
   * The cast throws if the item is not a DuaaListItem. It then calls the typed overload.
   */
  override fun onBind(listItem: ListItem) {
    this.onBind(listItem as DuaaListItem)
  }

  /**
   * Populates data into the UI items.
   */
  fun onBind(listItem: DuaaListItem) {
    listItem.hisnDuaaRelation.duaaEntity.apply {
      binding.setDuaa(this)
      // The locale list is read but not used here.
      val locales = LocaleUtils.languages
      // Set on every bind so the text follows the current locale.
      binding.setLocaleLanguage(LocaleUtils.currentLanguage())
    }


  }
}
