/*
 * Base for settings screens whose rows sit in a RecyclerView fed by a GeneralListAdapter.
 * onViewCreated configures the subclass's recycler and attaches the adapter, so a subclass's view
 * must exist before it calls super.onViewCreated. Subclasses submit rows to the adapter and
 * override the ItemData callbacks they need, while indicator and item clicks fall back to shared
 * handlers.
 */
package com.caltavik.settings.ui.base

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GeneralListAdapter
import app.facebook2.CommonUtils
import com.caltavik.generaladapter.items.ListItem
import app.ui.listener.ListClickHandler
import app.recycler.SpacingItemDecoration
import app.settings.factory.SettingsFactory
import app.settings.items.ItemState
import app.settings.callback.ItemData
import app.sync.BaseScreenFragment
import com.caltavik.sharedui.views.widgets.AppRecyclerView

abstract class BaseSettingsListFragment : BaseScreenFragment(), ItemData {
    /**
     * lazy runs each factory once on the first .value and caches the result. The selector 0 or 1
     * picks what is built, and callers cast the value, so a wrong type fails with
     * ClassCastException at first use.
     */
    val helperLazy = lazy(SettingsFactory(this, 0))
    val adapterLazy = lazy(SettingsFactory(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView().apply {
            itemAnimator = DefaultItemAnimator().apply {
                // With change animations off, rows updated in place are redrawn without a
                // cross-fade when a list is resubmitted.
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside apply a bare getAdapter() would resolve to
            // RecyclerView's own getter.
            adapter = this@BaseSettingsListFragment.getAdapter()
            addItemDecoration(getListConfig())
        }
    }

    /**
     * Returns spacing item decoration to be applied onto the recycler view
     */
    open fun getListConfig(): SpacingItemDecoration {
        return SpacingItemDecoration(0, 4, 52)
    }

    /**
     * @return Reference to the recycle view from layout file to be used.
     */
    abstract fun getRecyclerView(): AppRecyclerView

    fun getAdapter() = adapterLazy.value as GeneralListAdapter

    // Shows a list of settings rows collected from a view model's flow.
    fun submitSettingsItems(items: Any?) = getAdapter().submitItems(items as List<ListItem>?, null)

    override fun onItemSelected(item: ItemState) {}
    override fun onSwitchChanged(isChecked: Boolean, item: ItemState, view: CompoundButton) {}
    override fun onIndicatorClicked(view: View, item: ItemState) {
        CommonUtils.bindSettingsItem(view, item)
    }
    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        ListClickHandler.handleClick(view, listItem)
    }
}
