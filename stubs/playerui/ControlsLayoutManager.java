package playerui;

import android.animation.ValueAnimator;

/**
 * Stand-in for media3-ui's PlayerControlViewLayoutManager (its overflow show/hide click is
 * DispatchingClickListener case 6): resetHideCallbacks and the two overflow animators.
 */
public abstract class ControlsLayoutManager {
    public ValueAnimator showOverflowAnimator;
    public ValueAnimator hideOverflowAnimator;

    public abstract void resetHideCallbacks();
}
