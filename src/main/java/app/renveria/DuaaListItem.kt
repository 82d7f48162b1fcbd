/*
 * Wraps a HisnDuaaRelation as an adapter list item that is bound through the shared
 * DuaaViewHolderContract. Comparing contents runs ItemChecks.check on the other item and then
 * answers false.
 */
package app.renveria

import com.caltavik.hisn.data.model.relation.HisnDuaaRelation

import checks.ItemChecks

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

class DuaaListItem(val hisnDuaaRelation: HisnDuaaRelation) : ListItem {
  val contract: ViewHolderContract = DuaaViewHolderContract

  override fun itemUniqueIdentifier(): String {
    return ""
  }

  override val viewHolderContract: ViewHolderContract get() {
    return contract
  }

  override fun areContentsTheSame(listItem: ListItem): Boolean {
    ItemChecks.check(listItem)
    return false
  }

}
