/*
 * Manages the drawables and padding of one AppCardView. These are the background shape in
 * shadowDrawable, the cardBackground shape, and a lazily built ripple stack whose top layer holds
 * an optional content drawable. The constructor reads style attributes and applies the resulting
 * shape through setShapeModel, which is also how any later shape reaches each shape drawable that
 * exists. updateBackground and updateForeground install drawables wrapped by wrapWithPadding, and
 * updateCardPadding works out the content and delegate padding. updateLayerInsets and
 * animateContentAlpha place and fade the content layer inside the ripple stack.
 */
package app.ui.card;

import viewcompat.ViewTags;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.caltavik.sharedui.views.widgets.AppCardView;

import java.util.WeakHashMap;

import motion.TasbihSyncer;

import shape.AbsoluteCornerSize;
import shape.CardShapeDrawable;
import shape.RelativeCornerSize;
import shape.Scope2;
import shape.ShapeAppearanceBuilder;

import app.util3.AppUtils;
import app.core2.Dispatcher;

import attrs.Styleable;
import ripple.RippleColors;

public final class CardViewHelper {
    /**
     * About 0.7071; 1 - COS_45, about 0.2929, is the share of a size used in
     * calculateCornerPadding and updateCardPadding.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    public static final ColorDrawable TRANSPARENT_DRAWABLE;
    /**
     * Read by updateLayerInsets, which uses contentPaddingLeft as the near-edge inset on both
     * axes.
     */
    public int contentPaddingLeft;
    public int contentPaddingRight;
    /**
     * Created in the constructor before setShapeModel runs, so it gets the initial shape. It is
     * the foreground when nothing in the chain is clickable and the middle layer of the ripple
     * stack.
     */
    public final CardShapeDrawable cardBackground;
    public final AppCardView cardView;
    /**
     * The top layer (index 2) of rippleLayerWithContent: null, a mutated drawable, or
     * TRANSPARENT_DRAWABLE.
     */
    public Drawable contentDrawable;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    /**
     * The drawable last chosen by updateForeground, compared by identity to skip redundant view
     * updates.
     */
    public Drawable foregroundDrawable;
    /**
     * Bit-tested by updateLayerInsets to choose which edges the content layer is pinned to.
     */
    public int gravity;
    /**
     * Installed as the view's background by updateBackground; its current bounds are also used to
     * resolve corner sizes and for the round-rect test.
     */
    public final CardShapeDrawable shadowDrawable;
    public Scope2 shapeModel;
    /**
     * Null until createRippleLayer runs, after which it serves as the ripple's mask.
     */
    public CardShapeDrawable shapeDrawable;
    public int layoutDirectionPadding;
    public ColorStateList backgroundTint;
    /**
     * Built once by createRippleLayer and then reused, so rippleColor is read only at that moment.
     */
    public RippleDrawable rippleLayer;
    public LayerDrawable rippleLayerWithContent;
    /**
     * Cancelled before a new fade starts, so an earlier fade does not keep running alongside the
     * new one.
     */
    public ValueAnimator fadeAnimator;
    public boolean isAnimating;

    /**
     * Starts at 0; the unanimated path sets it to 0 or 1, and it is both the animator's start
     * value and the scale for fade durations.
     */
    public float currentAlpha;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public final TimeInterpolator interpolator;
    /**
     * Base content padding; updateCardPadding adds the same offset to each of its four sides.
     */
    public final Rect contentPadding = new Rect();
    /**
     * While true, updateBackground leaves the view's background alone.
     */
    public boolean backgroundSet = false;

    static {
        // On SDK 29 and up this is null, so setContentDrawable(null) leaves no content drawable
        // and animateContentAlpha then does nothing.
        TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }

    public CardViewHelper(AppCardView cardView, AttributeSet attributeSet) {
        this.currentAlpha = 0.0f;
        this.cardView = cardView;
        this.shadowDrawable = new CardShapeDrawable(
                cardView.getContext(),
                attributeSet,
                2130969508,
                2132018339);
        this.shadowDrawable.initializeElevationOverlay(cardView.getContext());
        this.shadowDrawable.initializeShape();
        ShapeAppearanceBuilder shapeAppearanceBuilder = this.shadowDrawable.state.shapeModel.toBuilder();
        TypedArray typedArrayObtainStyledAttributes = cardView.getContext()
                .obtainStyledAttributes(
                        attributeSet,
                        Styleable.CardView,
                        2130969508,
                        2132017483);
        // The dimension at index 3 of the CardView styleable replaces the corner radius only when
        // that attribute is set; otherwise the drawable's own shape is kept.
        if (typedArrayObtainStyledAttributes.hasValue(3)) {
            shapeAppearanceBuilder.setCornerRadius(
                    typedArrayObtainStyledAttributes.getDimension(3, 0.0f));
        }
        // Assigned before setShapeModel so that call finds it non-null and gives it the same
        // shape. shapeDrawable is still null here and gets the shape when createRippleLayer builds
        // it.
        this.cardBackground = new CardShapeDrawable();
        setShapeModel(shapeAppearanceBuilder.build());
        this.interpolator =
                TasbihSyncer.loadInterpolator(
                        cardView.getContext(),
                        2130969581,
                        interpolation.Interpolators.DEFAULT_INTERPOLATOR);
        // Stored as plain integers; animateContentAlpha multiplies them by the share of alpha left
        // to travel and passes the product to setDuration as milliseconds.
        this.fadeInDuration =
                TasbihSyncer.getInteger(
                        cardView.getContext(),
                        2130969571,
                        300);
        this.fadeOutDuration =
                TasbihSyncer.getInteger(
                        cardView.getContext(),
                        2130969570,
                        300);
        // Recycled only after every read from the typed array above.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Worked numbers for a corner size f of 20: a RelativeCornerSize corner gives (1 - 0.7071) ×
     * 20 ≈ 5.86, and an AbsoluteCornerSize corner gives 10. Any other corner object, including
     * null, gives 0.
     */
    public static float calculateCornerPadding(AppUtils AppUtils, float f) {
        if (AppUtils instanceof RelativeCornerSize) {
            return (float) ((1.0d - COS_45) * ((double) f));
        }
        if (AppUtils instanceof AbsoluteCornerSize) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Returns the largest of the four corner paddings. Each pairs a corner object from shapeModel
     * with that corner's size resolved against shadowDrawable's current bounds. For example,
     * RelativeCornerSize corners of sizes 10, 10, 20 and 20 give 5.86. The result follows the
     * bounds, so it is recomputed on every call.
     */
    public final float getMaxShadowOffset() {
        AppUtils AppUtils = this.shapeModel.topLeftCorner;
        CardShapeDrawable cardShapeDrawable = this.shadowDrawable;
        return Math.max(
                Math.max(
                        calculateCornerPadding(
                                AppUtils,
                                cardShapeDrawable
                                        .state
                                        .shapeModel
                                        .topLeftCornerSize
                                        .getCornerSize(cardShapeDrawable.getBoundsF())),
                        calculateCornerPadding(
                                this.shapeModel.topRightCorner,
                                cardShapeDrawable
                                        .state
                                        .shapeModel
                                        .topRightCornerSize
                                        .getCornerSize(cardShapeDrawable.getBoundsF()))),
                Math.max(
                        calculateCornerPadding(
                                this.shapeModel.bottomRightCorner,
                                cardShapeDrawable
                                        .state
                                        .shapeModel
                                        .bottomRightCornerSize
                                        .getCornerSize(cardShapeDrawable.getBoundsF())),
                        calculateCornerPadding(
                                this.shapeModel.bottomLeftCorner,
                                cardShapeDrawable
                                        .state
                                        .shapeModel
                                        .bottomLeftCornerSize
                                        .getCornerSize(cardShapeDrawable.getBoundsF()))));
    }

    /**
     * Builds the ripple and the layer stack lazily, each only once, and returns the same
     * LayerDrawable on later calls.
     */
    public final LayerDrawable createRippleLayer() {
        if (this.rippleLayer == null) {
            int[] iArr = RippleColors.COLORS;
            this.shapeDrawable = new CardShapeDrawable(this.shapeModel);
            ColorStateList colorStateList = this.rippleColor;
            CardShapeDrawable cardShapeDrawable = this.shapeDrawable;
            // The RippleDrawable has no content and uses shapeDrawable as its mask, so the ripple
            // is limited to the card's shape.
            this.rippleLayer = new RippleDrawable(colorStateList, null, cardShapeDrawable);
        }
        if (this.rippleLayerWithContent == null) {
            // Layer order from the bottom is ripple, cardBackground, content; the content sits at
            // index 2, which updateLayerInsets relies on.
            Drawable[] drawableArr = {this.rippleLayer, this.cardBackground, this.contentDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            this.rippleLayerWithContent = layerDrawable;
            // The ID lets setContentDrawable swap the content layer later without rebuilding the
            // stack.
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.rippleLayerWithContent;
    }

    /**
     * With compat padding off, every inset is 0. With it on, maxCardElevation 4 and no corner
     * padding, the second and fourth values are ceil(4 × 1.5) = 6 and the first and third are
     * ceil(4) = 4.
     */
    public final CardInsetDrawable wrapWithPadding(Drawable drawable) {
        AppCardView AppCardView = this.cardView;
        int iCeil = 0;
        int iCeil2 = 0;
        if (AppCardView.getUseCompatPadding()) {
            int maxCardElevation = (int)
                    Math.ceil(AppCardView.getMaxCardElevation() * 1.5f
                            + (shouldApplyCornerPadding() ? getMaxShadowOffset() : 0.0f));
            iCeil2 =
                    (int)
                            Math.ceil(AppCardView.getMaxCardElevation()
                                    + (shouldApplyCornerPadding() ? getMaxShadowOffset() : 0.0f));
            iCeil = maxCardElevation;
        }
        return new CardInsetDrawable(drawable, iCeil2, iCeil, iCeil2, iCeil);
    }

    /**
     * Does nothing until createRippleLayer has built the stack. i4 pairs with the left and right
     * paddings and i5 with the vertical insets. Each side gets either contentPaddingLeft or the
     * size minus both paddings and the doubled compat value.
     */
    public final void updateLayerInsets(int i4, int i5) {
        int iCeil;
        int iCeil2;
        if (this.rippleLayerWithContent != null) {
            AppCardView AppCardView = this.cardView;
            if (AppCardView.getUseCompatPadding()) {
                // Twice the per-side values of wrapWithPadding, then rounded up; maxCardElevation
                // 4 with no corner padding gives 12 and 8.
                iCeil =
                        (int)
                                Math.ceil(
                                        (AppCardView.getMaxCardElevation() * 1.5f
                                                        + (shouldApplyCornerPadding()
                                                                ? getMaxShadowOffset()
                                                                : 0.0f))
                                                * 2.0f);
                iCeil2 =
                        (int)
                                Math.ceil(
                                        (AppCardView.getMaxCardElevation()
                                                        + (shouldApplyCornerPadding()
                                                                ? getMaxShadowOffset()
                                                                : 0.0f))
                                                * 2.0f);
            } else {
                iCeil = 0;
                iCeil2 = 0;
            }
            int i7 = this.gravity;
            // Example with i4 = 200, both paddings 16 and compat padding off. Without the 8388613
            // bits the layer gets left 16 and right 168; with them it gets left 168 and right 16.
            // Either way it keeps a width of 16 and only changes side.
            int i8 = (i7 & 8388613) == 8388613
                    ? (i4 - this.contentPaddingLeft) - this.contentPaddingRight - iCeil2
                    : this.contentPaddingLeft;
            // The same pattern applies vertically, keyed on the 80 bits: when they are set, the
            // top inset is the large one and the bottom is contentPaddingLeft, and when they are
            // clear it is the reverse.
            int i9 = (i7 & 80) == 80
                    ? this.contentPaddingLeft
                    : (i5 - this.contentPaddingLeft) - this.contentPaddingRight - iCeil;
            int i10 = (i7 & 8388613) == 8388613
                    ? this.contentPaddingLeft
                    : (i4 - this.contentPaddingLeft) - this.contentPaddingRight - iCeil2;
            int i11 = (i7 & 80) == 80
                    ? (i5 - this.contentPaddingLeft) - this.contentPaddingRight - iCeil
                    : this.contentPaddingLeft;
            WeakHashMap weakHashMap = ViewTags.tags;
            int left;
            int right;
            // Right-to-left layouts swap the horizontal insets.
            if (AppCardView.getLayoutDirection() == 1) {
                left = i10;
                right = i8;
            } else {
                left = i8;
                right = i10;
            }
            this.rippleLayerWithContent.setLayerInset(2, left, i11, right, i9);
        }
    }

    /**
     * z4 picks the target (1 for shown, 0 for hidden) and z5 chooses whether to animate; nothing
     * happens while contentDrawable is null.
     */
    public final void animateContentAlpha(boolean z4, boolean z5) {
        float fCurrentAlpha;
        if (this.contentDrawable != null) {
            if (z5) {
                float f3 = 1.0f;
                if (!z4) {
                    f3 = 0.0f;
                }
                // The share of the full range still to travel. At currentAlpha 0.4 with 300 ms
                // durations, fading in gives 0.6 and 180 ms, while fading out gives 0.4 and 120
                // ms.
                if (z4) {
                    fCurrentAlpha = 1.0f - this.currentAlpha;
                } else {
                    fCurrentAlpha = this.currentAlpha;
                }
                ValueAnimator valueAnimator = this.fadeAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.fadeAnimator = null;
                }
                // Starts from currentAlpha. On this path the method itself never writes the
                // drawable's alpha; each frame goes to FadeUpdateListener.
                this.fadeAnimator =
                        ValueAnimator.ofFloat(this.currentAlpha, f3);
                this.fadeAnimator.addUpdateListener(new animation.FadeUpdateListener(this, 1));
                this.fadeAnimator.setInterpolator(this.interpolator);
                this.fadeAnimator.setDuration(
                        (long) ((z4
                                ? this.fadeInDuration
                                : this.fadeOutDuration)
                                * fCurrentAlpha));
                this.fadeAnimator.start();
            } else {
                // Without animation, the drawable alpha (0 to 255) and currentAlpha (0 to 1) both
                // jump straight to the end value.
                this.contentDrawable.setAlpha(z4 ? 255 : 0);
                this.currentAlpha = z4 ? 1.0f : 0.0f;
            }
        }
    }

    public final void setContentDrawable(Drawable drawable) {
        if (drawable != null) {
            // mutate gives this drawable its own state, so the tint and alpha set here do not
            // change other drawables sharing the same resource.
            Drawable drawableMutate = drawable.mutate();
            this.contentDrawable = drawableMutate;
            drawableMutate.setTintList(this.strokeColor);
            // Snaps to shown or hidden according to the card's animateContentEnabled flag, without
            // animating.
            animateContentAlpha(this.cardView.animateContentEnabled, false);
        } else {
            this.contentDrawable = TRANSPARENT_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.rippleLayerWithContent;
        // Before createRippleLayer runs there is no stack; the stored drawable is picked up when
        // the stack is built.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.contentDrawable);
        }
    }

    /**
     * shadowDrawable always receives the new shape, while cardBackground and shapeDrawable receive
     * it only if they already exist. shapeNotRoundRect is recomputed against shadowDrawable's
     * bounds at this moment.
     */
    public final void setShapeModel(Scope2 shapeAppearanceModel) {
        this.shapeModel = shapeAppearanceModel;
        CardShapeDrawable cardShapeDrawable = this.shadowDrawable;
        cardShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        cardShapeDrawable.shapeNotRoundRect =
                !cardShapeDrawable.state.shapeModel.isRoundRect(cardShapeDrawable.getBoundsF());
        CardShapeDrawable cardShapeDrawable2 = this.cardBackground;
        if (cardShapeDrawable2 != null) {
            cardShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        CardShapeDrawable cardShapeDrawable3 = this.shapeDrawable;
        if (cardShapeDrawable3 != null) {
            cardShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when preventCornerOverlap and useCompatPadding are both on and the shape is a
     * round rect at shadowDrawable's current bounds. This gates the corner term in wrapWithPadding
     * and updateLayerInsets.
     */
    public final boolean shouldApplyCornerPadding() {
        AppCardView AppCardView = this.cardView;
        return AppCardView.getPreventCornerOverlap()
                && this.shadowDrawable
                .state
                .shapeModel
                .isRoundRect(this.shadowDrawable.getBoundsF())
                && AppCardView.getUseCompatPadding();
    }

    /**
     * Returns true if the card itself is clickable. Otherwise it climbs parents while each view
     * duplicates its parent's state and reports the clickability of the view where the climb
     * stops. A non-clickable card that duplicates state inside a clickable parent counts as
     * clickable; one that does not duplicate state reports its own false.
     */
    public final boolean isClickableInHierarchy() {
        AppCardView AppCardView = this.cardView;
        if (AppCardView.isClickable()) {
            return true;
        }
        View view = AppCardView;
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Uses the ripple stack when anything in that chain is clickable, otherwise cardBackground.
     * The view is touched only when the chosen drawable is a different object from the previous
     * one.
     */
    public final void updateForeground() {
        Drawable drawableCreateRippleLayer;
        Drawable drawable = this.foregroundDrawable;
        if (isClickableInHierarchy()) {
            drawableCreateRippleLayer = createRippleLayer();
        } else {
            drawableCreateRippleLayer = this.cardBackground;
        }
        this.foregroundDrawable = drawableCreateRippleLayer;
        if (drawable != this.foregroundDrawable) {
            AppCardView AppCardView = this.cardView;
            // An existing InsetDrawable foreground keeps its insets and only swaps its inner
            // drawable; any other foreground is replaced with a fresh wrapWithPadding result.
            if (AppCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) AppCardView.getForeground()).setDrawable(this.foregroundDrawable);
            } else {
                AppCardView.setForeground(wrapWithPadding(this.foregroundDrawable));
            }
        }
    }

    public final void updateCardPadding() {
        CardShapeDrawable cardShapeDrawable;
        boolean z4;
        AppCardView AppCardView = this.cardView;
        // z4 is true when preventCornerOverlap is on but the shape is not a round rect at the
        // current bounds.
        if (!AppCardView.getPreventCornerOverlap()
                || (cardShapeDrawable = this.shadowDrawable)
                .state
                .shapeModel
                .isRoundRect(cardShapeDrawable.getBoundsF())) {
            z4 = false;
        } else {
            z4 = true;
        }
        // Worked numbers: offset 5.86, both flags on and radius 8 give a delta of 0.2929 × 8 ≈
        // 2.34. The cast then truncates 3.52 to 3, so a contentPadding of 16 per side becomes 19
        // in shadowBounds. A delta larger than the offset can make the added inset negative.
        float maxShadowOffset = z4 || shouldApplyCornerPadding() ? getMaxShadowOffset() : 0.0f;
        float fAddDelta = (AppCardView.getPreventCornerOverlap()
                && AppCardView.getUseCompatPadding())
                ? (float)
                ((1.0d - COS_45) * AppCardView.getCardViewRadius())
                : 0.0f;
        int i4 = (int) (maxShadowOffset - fAddDelta);
        Rect rect = this.contentPadding;
        int i5 = rect.left + i4;
        int i6 = rect.top + i4;
        int i7 = rect.right + i4;
        int i8 = rect.bottom + i4;
        AppCardView.shadowBounds.set(
                i5,
                i6,
                i7,
                i8);
        Dispatcher delegate = AppCardView.cardDelegate;
        // When the delegate's CardView has no compat padding, its padding is zeroed and the shadow
        // padding below is skipped.
        if (!((CardView) delegate.secondary).getUseCompatPadding()) {
            delegate.setCardPadding(0, 0, 0, 0);
            return;
        }
        // The casts require delegate.primary to be a RoundRectDrawable and delegate.secondary a
        // CardView; otherwise a ClassCastException is thrown.
        roundrect.RoundRectDrawable roundRectDrawable =
                (roundrect.RoundRectDrawable) ((Drawable) delegate.primary);
        float f3 = roundRectDrawable.cornerRadius;
        float f5 = roundRectDrawable.shadowSize;
        CardView AppCardView2 = (CardView) delegate.secondary;
        int iCeil =
                (int)
                        Math.ceil(
                                roundrect.ShadowPadding.horizontalPadding(
                                        f3, f5, AppCardView2.getPreventCornerOverlap()));
        int iCeil2 =
                (int)
                        Math.ceil(
                                roundrect.ShadowPadding.verticalPadding(
                                        f3, f5, AppCardView2.getPreventCornerOverlap()));
        // The horizontal and vertical values are each rounded up and applied to both opposite
        // sides.
        delegate.setCardPadding(iCeil, iCeil2, iCeil, iCeil2);
    }

    /**
     * Unless backgroundSet is true, the background is replaced with shadowDrawable wrapped in the
     * current compat insets. The foreground is rewrapped every time, even when foregroundDrawable
     * has not changed.
     */
    public final void updateBackground() {
        CardShapeDrawable cardShapeDrawable = this.shadowDrawable;
        if (!this.backgroundSet) {
            this.cardView.setBackgroundInternal(wrapWithPadding(cardShapeDrawable));
        }
        this.cardView.setForeground(wrapWithPadding(this.foregroundDrawable));
    }
}
