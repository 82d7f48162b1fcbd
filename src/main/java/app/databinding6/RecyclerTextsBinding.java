/*
 * Holds a list screen's four views as public final fields: the AppRecyclerView listView, title and
 * subtitle AppTextViews, and a footer AppCompatTextView.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class RecyclerTextsBinding extends androidx.databinding.i {

    public final AppCompatTextView footerText;
    public final AppRecyclerView listView;
    public final AppTextView subtitleText;
    public final AppTextView titleText;

    public RecyclerTextsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppRecyclerView listView, AppTextView titleText, AppTextView subtitleText,
            AppCompatTextView footerText) {
        // 0 is passed up, as in the other bindings here whose fields include no nested binding.
        super(_bindingComponent, _root, 0);
        this.footerText = footerText;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
