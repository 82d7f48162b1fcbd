package com.caltavik.sharedui.views.other

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.ImageEditBindingBase
import app.renveria.DispatchingClickListener
import com.google.android.material.internal.B_2
import com.caltavik.sharedui.R
import watchers.PageNumberTextWatcher

/**
 * Creates a view for the app search views in app
 */
class AppSearchView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Receives the query string from triggerSearch; when null, searches are dropped.
     */
    var queryListener: ((Any?) -> Any?)? = null

    /** queryListener under the name the Hisn categories search sets, typed by the query text it receives. */
    var onQueryChange: ((String?) -> Unit)?
        get() = queryListener?.let { listener -> { query: String? -> listener(query); Unit } }
        set(value) { queryListener = value?.let { callback -> { query: Any? -> callback(query as String?) } } }

    /** The search's submit callback; the view has no submit action of its own, so it is only kept. */
    var onQuerySubmit: ((String?) -> Unit)? = null

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whatever thread
     * posts it.
     */
    val searchHandler = Handler(Looper.getMainLooper())

    var debounceDelay = 500L

    val searchRunnable = B_2(this, 6)

    private lateinit var binding: ImageEditBindingBase

    private val etSearch: EditText
        get() = if (isInEditMode) findViewById(R.id.et_search)!! else binding.editText

    private val searchQueryText: String
        get() {
            val query = etSearch.text.toString()
            // Whitespace-only input reads as an empty string; any other input is returned
            // untrimmed. For example, "   " becomes "" and " cat " stays " cat ".
            return if (query.trim().isBlank()) "" else query
        }

    val editText: EditText
        get() = etSearch

    val searchQuery: String
        get() = searchQueryText

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.bind_image_edit, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(inflater, R.layout.bind_image_edit, this, true)
        }

        // obtain styled attributes
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppSearchView)

        // read attr values
        val searchHint = array.getString(0)

        // use attribute values
        if (!isInEditMode) {
            // add text change listener
            etSearch.addTextChangedListener(PageNumberTextWatcher(this, 2))

            // add icon click listener
            binding.icon.setOnClickListener(DispatchingClickListener(this, 21))
        }

        // setHint works in both modes because etSearch falls back to findViewById. The text
        // watcher and icon listener are attached only outside edit mode, where the binding exists.
        setHint(searchHint)

        // recycle the set of attributes
        array.recycle()
    }

    fun setHint(hint: CharSequence?) {
        if (hint != null)
            etSearch.hint = hint
    }

    companion object {

        /**
         * A helper function to get the edit text associated with the view.
         *
         * @param view the search view instance.
         * @return the edit text associated with the view.
         */
        @JvmStatic
        fun getEditTextOf(view: AppSearchView): EditText {
            return view.etSearch
        }

        /**
         * A helper function to trigger search for this search view.
         *
         * @param view the search view instance.
         */
        @JvmStatic
        fun triggerSearch(view: AppSearchView) {
            // Does nothing when no queryListener is set.
            view.queryListener?.invoke(view.searchQueryText)
        }

        /**
         * The debounced search: searchRunnable (B_2 type 6), posted by the text watcher, calls
         * this debounceDelay ms after the last edit. It runs the search as triggerSearch does.
         */
        @JvmStatic
        fun runPending(view: AppSearchView) = triggerSearch(view)

        /**
         * A helper function to clear search query for this search view.
         *
         * @param view the search view instance.
         */
        @JvmStatic
        fun clearSearch(view: AppSearchView) {
            // setText notifies the added text watcher just as typed input does.
            view.etSearch.setText("")
        }
    }
}
