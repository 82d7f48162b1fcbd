package app.quickaccess

import app.ui.listener.ItemClickListener

/**
 * The listener the quick-access row is bound with (written here: QuickAccessBinding's item
 * variable, QuickAccessViewHolder and the home screen's PostItemClickListener name it and the
 * tree declared none). Clicks on the row reach it as ItemClickListener.onItemClicked.
 */
interface QuickAccessItem : ItemClickListener
