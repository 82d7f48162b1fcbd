/*
 * Callback with the clicked view, its ListItem and an int argument when a list item is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.caltavik.generaladapter.items.ListItem;

public interface ItemClickListener
{

    void onItemClicked(View view, ListItem item, int i);
}
