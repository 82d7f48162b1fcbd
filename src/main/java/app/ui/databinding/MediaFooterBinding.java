/*
 * Abstract binding for a media footer row. It holds final references to an icon container, a
 * footer text view and share and more icons. It also holds footer text and a share flag, which
 * subclasses apply through the two setters.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class MediaFooterBinding extends androidx.databinding.i {
    public final View iconRoot;
    public final AppTextView footerText;
    public final AppImageView moreIcon;

    /**
     * The order is iconRoot, footerText, shareIcon, moreIcon. Both icon arguments are
     * AppImageView, so swapping them still compiles.
     */
    public MediaFooterBinding(DataBindingComponent bindingComponent, View view, View iconRoot, AppTextView footerText, AppImageView shareIcon, AppImageView moreIcon) {
        super(bindingComponent, view, 0);
        this.iconRoot = iconRoot;
        this.footerText = footerText;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
    }

    public String footer;
    /**
     * Defaults to false, which makes the implementation hide moreIcon on its first full bind.
     */
    public boolean showShareIcon;
    public final AppImageView shareIcon;

    public abstract void setFooter(String footer);

    public abstract void setShowShareIcon(boolean showShareIcon);
}
