package com.caltavik.tasbih.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding3.InputDialogBinding
import app.sync.WidthLimitedDialogFragment
import com.caltavik.tasbih.R
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import kotlinx.coroutines.launch
import tasbih.dialog.TasbihDialogClickListener
import textutil.TextViewExtensions

/**
 * Created by the tasbih list (DispatchingClickListener case 14); the fragment manager recreates it through the public no-argument constructor.
 */
class TasbihAddEditDialog() : WidthLimitedDialogFragment() {

    /** The list's call: TasbihAddEditDialog(0) (the compiled default-argument mask, not read). */
    constructor(mask: Int) : this()

    @JvmField
    var callback: Function1<Any?, Any?>? = null

    /** The save callback under the name its openers set; the save click (TasbihDialogClickListener) runs it. */
    @Suppress("UNCHECKED_CAST")
    var onSaveListener: ((TasbihEntity) -> Unit)?
        get() = callback as ((TasbihEntity) -> Unit)?
        set(value) { callback = value as Function1<Any?, Any?>? }

    lateinit var binding: InputDialogBinding

    /**
     * Null when there are no arguments or no entity under this key; null means the dialog adds a
     * tasbih instead of changing one.
     */
    val tasbihLazy = lazy {
        arguments?.getParcelable<TasbihEntity>("extra_tasbih_entity")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InputDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is prefilled only when an existing entity has text.
        tasbihLazy.value?.text?.let {
            TextViewExtensions.applyText(binding.editText, it, false, 6)
        }

        // Editing an existing tasbih shows the "change" title, otherwise the "add" title
        val titleTextId = if (tasbihLazy.value != null) R.string.change_thikr else 2131951884
        binding.titleText.setText(getString(titleTextId))

        // Save refuses an empty text; cancel only closes (TasbihDialogClickListener modes 1 and 0).
        binding.positiveButton.setOnClickListener(TasbihDialogClickListener(this, 1))

        binding.negativeButton.setOnClickListener(TasbihDialogClickListener(this, 0))

        // Focus is requested only when an existing tasbih is being changed.
        tasbihLazy.value?.let {
            lifecycleScope.launch {
                binding.editText.requestFocus()
            }
        }
    }

    override fun isGoToPageDialog() = true
}
