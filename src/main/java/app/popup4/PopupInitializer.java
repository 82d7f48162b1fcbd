/*
 * Lazy builders for the popup service, chosen by variant. Variant 0 makes a PopupWindowController
 * from the service and its lazily held PopupView. Variant 1 creates that PopupView with the stored
 * text size and a click listener. Any other value tears the popup down: it removes the view from
 * the window manager and then calls NotificationService.stopForegroundAndRemove on the service.
 */
package app.popup4;

import android.view.View;
import android.view.ViewManager;

import app.device.PopupWindowController;
import app.lifecycle.NotificationService;

import com.caltavik.popupreminder.data.service.PopupService;
import com.caltavik.popupreminder.ui.views.PopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.clicks.ActionClickListener;

public final class PopupInitializer implements Function0 {
    public final int variant;
    public final PopupService service;

    public PopupInitializer(PopupService service, int variant) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                int flag = PopupService.staticFlag;
                PopupService svc = this.service;
                return new PopupWindowController(svc, (PopupView) svc.popupViewLazy.getValue());
            }
            case 1: {
                int flag = PopupService.staticFlag;
                PopupService ctx = this.service;
                PopupView view = new PopupView(ctx, null, 6);
                // Text size comes from the integer preference POPUP_TEXT_SIZE_SP in the settings
                // manager's preference store.
                view.setupTextSize(ctx.getPopupSettingsManager().preferenceStore.getStoredIntPreference(0, "POPUP_TEXT_SIZE_SP"));
                view.setOnClickListener(new ActionClickListener(6, view, ctx));
                return view;
            }
            default: {
                int flag = PopupService.staticFlag;
                PopupService svc2 = this.service;
                PopupWindowController controller = (PopupWindowController) svc2.overlayHolderLazy.getValue();
                View popupView = controller.popupView;
                // removeView runs only for an attached view, because WindowManager throws for a
                // view it does not hold. Any exception is swallowed so that the foreground stop
                // below still runs.
                if (popupView != null) {
                    try {
                        boolean attached = popupView.isAttachedToWindow();
                        if (attached) {
                            ViewManager wm = controller.windowManager;
                            if (wm != null) {
                                wm.removeView(popupView);
                            }
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
                NotificationService.stopForegroundAndRemove(svc2);
                return Unit.INSTANCE;
            }
        }
    }
}
