/*
 * Abstract adapter base that only passes the context and click listener array to
 * GeneralListAdapter's constructor.
 */
package app.adapter;

import android.content.Context;

import app.ui.listener.ItemClickListener;

public abstract class CacheModule extends GeneralListAdapter {
    public CacheModule(Context context, ItemClickListener[] itemClickListenerArr) {
        super(context, itemClickListenerArr);
    }
}
