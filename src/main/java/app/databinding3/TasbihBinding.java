/*
 * Gives the counter screen's views to its caller as final fields, each set once by the constructor
 * and never changed after. Callers get an instance through the static inflate, which goes through
 * the base class's inflateInternal with the default binding component; the layout's own subclass
 * fills in the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.databinding.BannerBindingHolder;

/**
 * The counter screen (fragment_tasbih): banner, progress ring, the tap area that counts up, the decrement, language,
 * sound and vibration buttons, and the count, target and tasbih texts.
 */
public abstract class TasbihBinding extends androidx.databinding.i {

    public final BannerBindingHolder bannerAdContainer;
    public final CircularProgressBar progressBar;
    /**
     * Unlike the other controls, the count-up target is a FrameLayout rather than an image, so the
     * whole tap area counts up, not just an icon.
     */
    public final FrameLayout counterIncrement;
    public final AppImageView counterDecrement;
    public final AppImageView ivToggleLanguage;
    public final AppImageView soundToggle;
    public final AppImageView vibrationToggle;
    public final AppImageView imageView5;
    public final AppTextView currentCountText;
    public final AppTextView targetText;
    public final AppTextView tasbihText;

    public TasbihBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, BannerBindingHolder bannerAdContainer,
                         CircularProgressBar progressBar, FrameLayout counterIncrement, AppImageView counterDecrement, AppImageView ivToggleLanguage,
                         AppImageView soundToggle, AppImageView vibrationToggle, AppImageView imageView5, AppTextView currentCountText,
                         AppTextView targetText, AppTextView tasbihText) {
        // The base is set up first, before any view field is assigned.
        super(_bindingComponent, _root, 1);
        this.bannerAdContainer = bannerAdContainer;
        this.progressBar = progressBar;
        this.counterIncrement = counterIncrement;
        this.counterDecrement = counterDecrement;
        this.ivToggleLanguage = ivToggleLanguage;
        this.soundToggle = soundToggle;
        this.vibrationToggle = vibrationToggle;
        this.imageView5 = imageView5;
        this.currentCountText = currentCountText;
        this.targetText = targetText;
        this.tasbihText = tasbihText;
    }

    /**
     * This is the way in for callers rather than the constructor. The layout argument and the
     * default component are fixed here, so only the inflater, the parent and the attach flag
     * change from call to call.
     */
    public static TasbihBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558521, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
