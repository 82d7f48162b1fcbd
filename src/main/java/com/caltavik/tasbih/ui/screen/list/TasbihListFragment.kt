/*
 * Shows the tasbih list in a recycler view fed by the view model's flow, and opens TasbihActivity
 * with the tapped item's entity under "EXTRA_TASBIH_ENTITY_WRAPPER". The fragment is its own
 * adapter's click listener. When the arguments carry a TasbihExtras with a redirect id,
 * onViewCreated looks that tasbih up by id and opens it the same way. The argument key is removed
 * before the lookup, so a later view of the same fragment does not redirect again.
 */
package com.caltavik.tasbih.ui.screen.list

import analytics.TasbihAnalyticsManager as AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.GeneralListAdapter
import app.databinding3.RecyclerBinding
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.screen.main.TasbihActivity
import dao.DatabaseHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ListItem
import query.TasbihByIdQuery
import recyclerutil.RecyclerViewExtensions
import tasbih.TasbihEntityWrapper as TasbihItem
import galrirel.TasbihViewModel

class TasbihListFragment : Hilt_TasbihListFragment(), ItemClickListener {

    val viewModel by viewModels<TasbihViewModel>()

    /**
     * Lazy because requireContext() fails before the fragment is attached; the first onViewCreated
     * creates the adapter and later views reuse it.
     */
    val adapter = lazy { GeneralListAdapter(requireContext(), this) }

    /**
     * The lazy caches the parsed extras, so once read they stay non-null even after the argument
     * key is removed.
     */
    private val extras = lazy { arguments?.getParcelable<TasbihExtras>("extra_tasbih_extras") }

    @Inject
    lateinit var analyticsManager: AnalyticsHelper

    private lateinit var binding: RecyclerBinding

    /**
     * The binding is replaced on each view creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView
        RecyclerViewExtensions.setup(recyclerView)
        // setup runs before the adapter is attached.
        recyclerView.adapter = adapter.value

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the whole adapter list; collection stops when the view's
            // lifecycle scope ends.
            viewModel.compositeUpdateFlow.collect {
                adapter.value.submitItems(it)
            }
        }

        // Open the requested tasbih directly when a redirect id was passed in
        extras.value?.tasbihIdRedirectTo?.takeIf { arguments?.containsKey("extra_tasbih_extras") == true }?.let {
            // The cached extras still hold the id, so the redirect relies on this removal: the
            // containsKey check fails on any later onViewCreated.
            arguments?.remove("extra_tasbih_extras")
            val repository = viewModel.repository
            // The by-id query takes the id as text, for example 42 becomes "42".
            val id = it.toString()
            val databaseHolder = repository.b as DatabaseHolder
            val tasbihEntity = N8.a.u(databaseHolder.database, true, false, TasbihByIdQuery(id, 1)) as TasbihEntity?
            if (tasbihEntity != null) {
                val context = requireContext()
                val intent = Intent(context, TasbihActivity::class.java)
                intent.putExtra("EXTRA_TASBIH_ENTITY_WRAPPER", tasbihEntity)
                context.startActivity(intent)
            }
        }
    }

    override fun onItemClicked(
        view: View?,
        listItem: ListItem,
        position: Int,
    ) {
        // Clicks on any other list item type are ignored.
        if (listItem is TasbihItem) {
            val tasbihEntity = listItem.tasbihEntity
            val context = requireContext()
            val intent = Intent(context, TasbihActivity::class.java)
            intent.putExtra("EXTRA_TASBIH_ENTITY_WRAPPER", tasbihEntity)
            context.startActivity(intent)
        }
    }
}
