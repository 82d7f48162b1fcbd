package app.ui.popup

import app.ui.listener.ItemClickListener

/**
 * The callback of the popup reminder rows (PopupViewHolderContract's callback class, handed to
 * PopupItemViewHolder): the popup list screen's PopupItemClickListener implements it. Clicks on a
 * row reach it as ItemClickListener.onItemClicked.
 */
interface PopupItemCallback : ItemClickListener
