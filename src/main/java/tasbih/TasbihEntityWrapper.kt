/*
 * Wraps a TasbihEntity as a list row. Its identity is the entity id, and its contents compare
 * through data class equality on the wrapped entity.
 */
package tasbih

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.tasbih.data.database.entity.TasbihEntity

data class TasbihEntityWrapper(
    val tasbihEntity: TasbihEntity,
) : ListItem {
    override val viewHolderContract: ViewHolderContract = TasbihContracts.tasbihItem

    /**
     * Data class equality compares tasbihEntity through its equals, so any change in the entity
     * makes the row count as changed content.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem

    override fun itemUniqueIdentifier(): String = tasbihEntity.id.toString()
}
