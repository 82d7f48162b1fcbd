package app.renveria

import com.caltavik.hisn.data.model.relation.HisnDuaaRelation

import checks.ItemChecks

import listitems.ContractListItem
import listitems.ListItem
import listitems.ViewHolderContract

class DuaaListItem(val hisnDuaaRelation: HisnDuaaRelation) : ContractListItem {
  val contract: ViewHolderContract = DuaaViewHolderContract

  override fun itemUniqueIdentifier(): String {
    return ""
  }

  override fun getViewHolderContract(): ViewHolderContract {
    return contract
  }

  /**
   * Always returns false, so every comparison reports the contents as changed.
   */
  override fun areContentsTheSame(listItem: ListItem): Boolean {
    ItemChecks.check(listItem)
    return false
  }

}
