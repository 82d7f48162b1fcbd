package tasbih

import app.list.ContentListItem
import app.list.ListItem
import app.list.ViewHolderContract
import com.caltavik.tasbih.data.database.entity.TasbihEntity

data class TasbihEntityWrapper(
    val tasbihEntity: TasbihEntity,
) : ContentListItem {
    override val viewHolderContract: ViewHolderContract = TasbihContracts.tasbihItem

    /**
     * Data-class equality compares the wrapped entity, so any field change counts as changed
     * content. An item of another type is never equal.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = tasbihEntity.id.toString()
}
