package com.caltavik.generaladapter.items

import com.caltavik.generaladapter.R
import com.caltavik.generaladapter.viewholders.DefaultViewHolder

/**
 * The contract GeneralListAdapter falls back on for a view type that is not registered (written
 * here: the tree named it contracts.DefaultContract and declared it nowhere): the library's blank
 * row (row_blank) shown by DefaultViewHolder, which binds nothing.
 */
class DefaultContract private constructor() :
    ViewHolderContract(R.layout.row_blank, DefaultViewHolder::class.java) {

    companion object {
        private val instance by lazy { DefaultContract() }

        @JvmStatic
        fun sharedInstance(): ViewHolderContract = instance
    }
}
