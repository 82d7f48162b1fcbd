package com.caltavik.generaladapter.items

/**
 * Marker for the extra objects a GeneralListAdapter passes as third argument to view holders whose
 * constructor is (binding, callback, extras) (written here: the tree named it
 * callbacks.ViewHolderExtras and declared it nowhere). The contract's extrasClass picks which one.
 */
interface ViewHolderExtras
