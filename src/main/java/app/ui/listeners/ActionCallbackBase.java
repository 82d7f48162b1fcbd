/*
 * Adds no members to ItemClickListener; implementers get exactly its callbacks.
 */
package app.ui.listeners;

import app.ui.listener.ItemClickListener;

public interface ActionCallbackBase extends ItemClickListener {
}
