package com.caltavik.generaladapter.items

import androidx.annotation.LayoutRes
import com.caltavik.generaladapter.ViewHolderRegistry

/**
 * Describes one row type of a GeneralListAdapter (written here: the tree used this role under
 * several package names and declared it under none).
 *
 * layoutResId is the data-binding layout the adapter inflates, viewHolderClass the holder it builds
 * with its first public constructor (binding), (binding, callback) or (binding, callback, extras).
 * callbackClass and extrasClass pick, among the callbacks and extras given to the adapter, the
 * ones passed to that constructor. Each contract registers itself in ViewHolderRegistry when it
 * is created and gets its view type from there.
 */
open class ViewHolderContract(
    @LayoutRes val layoutResId: Int,
    val viewHolderClass: Class<*>,
    val callbackClass: Class<*>? = null,
    val extrasClass: Class<*>? = null,
) {

    val viewType: Int = ViewHolderRegistry.register(this)

    /** Used in the adapter's error messages. */
    val name: String
        get() = javaClass.simpleName
}
