/*
 * Shows a list of ListItem objects in a RecyclerView and computes changes between submitted lists
 * in the background through AsyncListDiffer, which sends the resulting updates back to this
 * adapter. Each item's viewHolderContract gives a view type. onCreateViewHolder looks that type up
 * in ViewHolderRegistry, inflates the contract's data-binding layout and builds the contract's
 * view holder by reflection, passing it a matching callback and extras. Binding and lifecycle
 * events are passed on to the holder as a ListItemViewHolder. submitItems and replaceItems copy
 * the new list into the lazily built ItemListManager first, then hand it to the differ.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderExtras
import com.caltavik.generaladapter.utils.BindingClassMisMatch
import com.caltavik.generaladapter.utils.CallbackClassMisMatch
import com.caltavik.generaladapter.utils.ExtrasClassMisMatch
import com.caltavik.generaladapter.utils.UnExpectedException
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.generaladapter.viewholders.DefaultViewHolder
import com.caltavik.generaladapter.items.DefaultContract
import ui.listitems.AlertListItem
import com.caltavik.generaladapter.items.ListItem
import list.feed.ItemListManager
import com.caltavik.generaladapter.ViewHolderRegistry
import java.lang.reflect.Constructor
import kotlin.math.roundToInt

open class GeneralListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the shown list: getItems, getItem and getItemCount all read its currentList, so a
     * submitted list becomes visible only once its diff has been committed.
     */
    private val differ: AsyncListDiffer<ListItem>

    lateinit var recyclerView: RecyclerView

    constructor(context: Context, vararg actionCallbacks: ItemClickListener) {
        val asyncConfig = AsyncDifferConfig.Builder(GeneralListDiffUtilCallBack()).build()
        // AdapterListUpdateCallback(this) turns the differ's insert, remove, move and change
        // results into this adapter's notify calls.
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), asyncConfig)
        // Lazy, so the ItemListManager is created on the first getCallbacksStore call, after this
        // constructor has finished.
        callbacksHolder = lazy {
            ItemListManager(this)
        }
        this.context = context
        this.extras = ArrayList()
        this.actionCallbacks = arrayListOf(*actionCallbacks)
        this.mInflater = LayoutInflater.from(context)
    }

    fun getItems(): List<ListItem> = differ.currentList

    /**
     * Returns null instead of throwing for positions outside the half-open range, e.g. with 3
     * items, positions -1 and 3 both give null.
     */
    fun getItem(position: Int): ListItem? {
        return if (position in 0..<itemCount) {
            differ.currentList[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int = getItems().size

    /**
     * Unlike getItem, this indexes directly, so the position must be valid; the returned type is
     * the key onCreateViewHolder looks up in ViewHolderRegistry.
     */
    override fun getItemViewType(position: Int): Int = getItems()[position].viewHolderContract.viewType

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // recyclerView is lateinit, so reading it before the adapter is attached throws
        // UninitializedPropertyAccessException.
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unregistered view type falls back to the shared DefaultContract instead of failing.
        val contract = ViewHolderRegistry.contracts.get(viewType) ?: DefaultContract.sharedInstance()

        val layoutInflater = this.mInflater

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, contract.layoutResId, parent, false
        )

        // When itemWidth is set, each newly created item root gets that fixed width, rounded to
        // the nearest pixel (120.6 becomes 121); holders created earlier keep their width.
        itemWidth?.let {
            binding.root.layoutParams.width = it.roundToInt()
        }

        // Takes the first callback that is an instance of the contract's callbackClass; if none
        // matches or the contract declares none, the last constructor callback is used, or null
        // when none were passed.
        val callback = actionCallbacks.firstOrNull {
            contract.callbackClass?.isInstance(it) == true
        } ?: actionCallbacks.lastOrNull()

        // Same rule for extras; the list starts empty, so extras stay null unless they are
        // assigned before holders are created.
        val extras = extras.firstOrNull() {
            contract.extrasClass?.isInstance(it) == true
        } ?: extras.lastOrNull()

        val viewHolderClass = contract.viewHolderClass
        // Only the first entry of the public constructors is used, and its parameter count decides
        // which arguments it gets.
        val ctor: Constructor<*> = viewHolderClass.constructors[0]

        try {
            // Arguments are positional, binding then callback then extras; a constructor with zero
            // or four or more parameters gets a DefaultViewHolder instead.
            return when (ctor.parameterTypes.size) { //the main viewHolders must have one constructor, and have parameters with order/[as follow]
                1 -> ctor.newInstance(binding) as ListItemViewHolder<ListItem>
                2 -> ctor.newInstance(binding, callback) as ListItemViewHolder<ListItem>
                3 -> ctor.newInstance(binding, callback, extras) as ListItemViewHolder<ListItem>
                else -> DefaultViewHolder(binding, callback)
            }
        } catch (e: IllegalArgumentException) {
            // if the wrong elements are in the constructor
            val boundClass = ctor.parameterTypes[0]
            val contractClassName = contract.name

            // The parameters are checked in order against the values passed, and the first
            // mismatch picks the exception: binding, then callback, then extras; if none
            // mismatches, a general exception with setup tips is thrown.
            if (! boundClass.isInstance(binding)) {
                throw BindingClassMisMatch(
                    String.format("The Layout resource that is defined in the Contract (%s) does not match the defined Binding class in the ViewHolder %s",
                    contractClassName, viewHolderClass.simpleName),
                    e
                )
            } else if (ctor.parameterTypes.size >= 2&& ! ctor.parameterTypes[1].isInstance(callback) && ctor.parameterTypes.size >= 2) {
                throw CallbackClassMisMatch(
                    String.format(
                    "The Callback class (%s) that is defined in the Contract (%s) does not match the defined in the ViewHolder of %s)",
                    contract.callbackClass?.simpleName, contractClassName, viewHolderClass.simpleName
                ),
                    e
                )
            }
            else if (ctor.parameterTypes.size >= 3 && ! ctor.parameterTypes[2].isInstance(
                    extras
                ) && ctor.parameterTypes.size == 3) {
                throw ExtrasClassMisMatch(
                    String.format(
                    "The Extras class (%s) that is defined in the Contract (%s) does not match the defined in the ViewHolder of %s)",
                    contract.extrasClass?.simpleName, contractClassName, viewHolderClass.simpleName
                ),
                    e
                )
            }
            else {
                val cause =String.format(
                    " \n        ========================================================================\n        Issue in ViewHolder: ---> %s <----\n        ----------Tips----------\n        -> The ViewHolder's constructor should as: (Binding) OR (Binding, BaseActionCallback) OR (Binding, BaseActionCallback, ViewHolderExtras)\n        -> Make sure that your ListItem override the correct viewHolderContract\n        -> Make sure that you have passed the correct ListItem/ListItemWrapper class type in your (BaseBindingViewHolder<HERE>)\n        -> Make sure that you are passing the (callback/extras) instance/s to the adapter.\n        -> If you are using your own callback in the ViewHolder, then make sure to define it also in the ViewHolderContract\n        -> If you are receiving ViewHolderExtras in the ViewHolder, then make sure to define it also in the ViewHolderContract\n        -> Make sure the you are using the right types as defined in the ViewHolder/ViewHolderContract constructor\n        ========================================================================\n        ",
                    viewHolderClass, contractClassName)

                throw UnExpectedException(cause, e)
            }
        } catch (e: java.lang.Exception) {
            // Any other failure from reflection or from the cast is only logged, and the method
            // falls through to a DefaultViewHolder; exceptions thrown inside the
            // IllegalArgumentException branch are not caught here and reach the caller.
            e.printStackTrace()
        }
        return DefaultViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any holder that is not a ListItemViewHolder.
        val viewHolder =  holder as ListItemViewHolder<ListItem>

        viewHolder.draw(getItems()[position])
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val holder = holder as ListItemViewHolder<ListItem>

        // Returning true tells RecyclerView to recycle the holder even when its view still has
        // transient state.
        return true
    }

    /**
     * This callback and the detach and recycle callbacks below pass each event on to the holder
     * itself.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as ListItemViewHolder<ListItem>).onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ListItemViewHolder<ListItem>).onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ListItemViewHolder<ListItem>).onViewRecycled()
    }

    val mInflater: LayoutInflater
    val context : Context
    /**
     * Searched in order by onCreateViewHolder; assigning a new list affects only holders created
     * afterwards.
     */
    var extras: List<ViewHolderExtras>
    val actionCallbacks: ArrayList< ItemClickListener>
    /**
     * Null keeps the width that the inflated layout declares.
     */
    var itemWidth:Float? = null
    /** The list's current search text, as the Hisn categories search sets it on each query change. */
    var search: String? = null

    private val callbacksHolder: Lazy<ItemListManager>

    fun getCallbacksStore() : ItemListManager {
        // Returns the same ItemListManager instance on every call.
        return callbacksHolder.value
    }

    /**
     * Matches by itemUniqueIdentifier, not by equality, so a different object with the same
     * identifier matches; gives the first matching index, or -1 when none matches.
     */
    fun indexOfItem(item: ListItem) : Int {
        getItems().forEachIndexed { index,it ->
            if (it.itemUniqueIdentifier() == item.itemUniqueIdentifier()){
                return index
            }
        }
        return -1
    }

    fun submitItems(items:List<ListItem>?, commitCallback: Runnable? = null){
        val callbackHolder = getCallbacksStore()

        // The manager's items are cleared and refilled before the differ gets the list, so the
        // manager holds the new list right away, while currentList changes only when the diff
        // commits; a null list empties both.
        callbackHolder.items.clear()
        items?.let {
            callbackHolder.items.addAll(it)
        }

        submitListInternal(items, commitCallback)
    }

    fun replaceItems(items:List<ListItem>?, commitCallback: Runnable? = null){
        // Unlike submitItems, the loading item is also removed and pageCount is set back to 0
        // before the manager's items are replaced.
        getCallbacksStore().removeLoadingItem()
        getCallbacksStore().pageCount = 0
        getCallbacksStore().items.clear()

        items?.let {
            getCallbacksStore().items.addAll(it)
        }

        submitListInternal(items, commitCallback)
    }

    /* Bridge between this class and the AsyncListDiff class */
    private fun submitListInternal(items: List<ListItem>?, commitCallback: Runnable?) {
        // commitCallback runs once this list has become currentList, after the background diff.
        differ.submitList(items, commitCallback)
    }



    companion object {
        fun removeItem(adapter: GeneralListAdapter, listItem: AlertListItem) {
            // A new list is submitted because the differ ignores a resubmitted instance that is
            // identical to the current one; the copy lets it compute the removal.
            val items = adapter.getItems().toMutableList()
            items.removeAt(adapter.indexOfItem(listItem))
            adapter.submitItems(items)
        }

    }
}
