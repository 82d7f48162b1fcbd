/*
 * Adapts MimeTraViewModel.refresh to a zero-argument callback. MimeTraContent creates one with
 * variant 0 and keeps it in composition memory, so it is rebuilt only when the view model changes.
 */
package app.compose;

import app.home2.MimeTraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback. Every variant, including unknown values, calls refresh on the host and
 * returns Unit.INSTANCE.
 */
public final class RefreshAction implements Function0 {
    public final int variant;
    public final MimeTraViewModel host;

    /**
     * Arguments come view model first, variant second.
     */
    public RefreshAction(MimeTraViewModel vm, int variant) {
        this.variant = variant;
        this.host = vm;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                host.refresh();
                return Unit.INSTANCE;
            case 1:
                host.refresh();
                return Unit.INSTANCE;
            default:
                host.refresh();
                return Unit.INSTANCE;
        }
    }
}
