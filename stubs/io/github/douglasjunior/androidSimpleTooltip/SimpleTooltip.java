/*
 * Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip), which no
 * registry serves here. Written from the app's one caller (the dhikr counter hint in
 * DuaaViewHolder): a Builder with the options it sets, show() and isShowing(). The tooltip is a
 * popup with the text in the given colours, placed on the given side of the anchor, over a
 * full-window overlay in the overlay colour unless the overlay is transparent; a tap anywhere
 * dismisses it and calls the dismiss listener. Animation, arrow and highlight shape are kept
 * as options but not drawn.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private PopupWindow overlay;
    private PopupWindow popup;

    SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void show() {
        View anchor = builder.anchorView;
        if (anchor == null || anchor.getWindowToken() == null || isShowing()) {
            return;
        }
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        int padding = Math.round(8 * density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        textView.setOnClickListener(v -> dismiss());

        if (!builder.transparentOverlay) {
            View shade = new View(context);
            shade.setOnClickListener(v -> dismiss());
            overlay = new PopupWindow(shade, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false);
            overlay.setBackgroundDrawable(new ColorDrawable(builder.overlayWindowBackgroundColor));
            overlay.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, 0, 0);
        }

        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this::onPopupDismissed);

        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int margin = Math.round(4 * density);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int centerX = location[0] + anchor.getWidth() / 2;
        int centerY = location[1] + anchor.getHeight() / 2;
        int x;
        int y;
        switch (builder.gravity) {
            case Gravity.TOP:
                x = centerX - width / 2;
                y = location[1] - height - margin;
                break;
            case Gravity.START:
            case Gravity.LEFT:
                x = location[0] - width - margin;
                y = centerY - height / 2;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth() + margin;
                y = centerY - height / 2;
                break;
            case Gravity.BOTTOM:
            default:
                x = centerX - width / 2;
                y = location[1] + anchor.getHeight() + margin;
                break;
        }
        popup.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else {
            onPopupDismissed();
        }
    }

    private void onPopupDismissed() {
        if (overlay != null) {
            if (overlay.isShowing()) {
                overlay.dismiss();
            }
            overlay = null;
        }
        if (popup == null) {
            return;
        }
        popup = null;
        if (builder.onDismissListener != null) {
            builder.onDismissListener.onDismiss(this);
        }
    }

    public static class Builder {
        private final Context context;
        private boolean animated;
        private boolean transparentOverlay = true;
        private boolean showArrow = true;
        private int overlayWindowBackgroundColor = Color.argb(153, 0, 0, 0);
        private OnDismissListener onDismissListener;
        private View anchorView;
        private CharSequence text = "";
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.BLACK;
        private int gravity = Gravity.BOTTOM;
        private int highlightShape;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder overlayWindowBackgroundColor(int color) {
            this.overlayWindowBackgroundColor = color;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder highlightShape(int highlightShape) {
            this.highlightShape = highlightShape;
            return this;
        }

        /**
         * In this stub, build() never checks its arguments and a missing anchor only makes show()
         * do nothing, whereas the library's build() throws IllegalArgumentException when no
         * context or no anchor view is set.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
