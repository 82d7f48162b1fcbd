package app.ui.listeners;

import Xb.ItemClickListener;

/**
 * Declares nothing of its own. Implementers need only what ItemClickListener requires.
 */
public interface ActionCallbackBase extends ItemClickListener {
}
