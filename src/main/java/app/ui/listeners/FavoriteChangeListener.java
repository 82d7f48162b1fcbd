/*
 * Extends ItemClickListener with one callback that takes two boolean flags.
 */
package app.ui.listeners;

import app.ui.listener.ItemClickListener;

public interface FavoriteChangeListener extends ItemClickListener {
    void onFavoriteChangedResult(boolean isAdd, boolean result);
}
