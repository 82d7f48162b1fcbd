/*
 * Holds a TitleBase header and an AppRecyclerView listView as public final fields, set once by the
 * subclass. 1 is passed up for the single header field, as in the other bindings here with one
 * nested object.
 */
package app.databinding6;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class SurahListBinding extends androidx.databinding.i {

    public final TitleBase header;
    public final AppRecyclerView listView;

    public SurahListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            TitleBase header, AppRecyclerView listView) {
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.listView = listView;
    }

}
