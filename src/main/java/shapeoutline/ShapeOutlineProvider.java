/*
 * Gives a ShapeableImageView an outline that follows its shape. getOutline does nothing while the
 * view's l is null. Otherwise it creates the view's k once as a MaterialShapeDrawable from l,
 * sizes it to the view's e rectangle rounded to whole pixels, and copies that drawable's outline
 * into the Outline.
 */
package shapeoutline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect outlineRect = new Rect();
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        if (shapeableImageView.l == null) {
            return;
        }
        if (shapeableImageView.k == null) {
            // k is built once and reused afterwards, so this method never rebuilds it from a later
            // l.
            shapeableImageView.k = new MaterialShapeDrawable(shapeableImageView.l);
        }
        RectF rectF = shapeableImageView.e;
        Rect rect = this.outlineRect;
        // Rounds each edge to the nearest integer into the reused rect; for example, (0.4, 0,
        // 99.6, 50.5) becomes (0, 0, 100, 51).
        rectF.round(rect);
        shapeableImageView.k.setBounds(rect);
        shapeableImageView.k.getOutline(outline);
    }
}
