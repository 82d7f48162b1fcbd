package app.compose;

import app.home2.MimeTraViewModel;

import lj.B_2;

/**
 * Zero-argument callback. Every variant, including unknown values, calls refresh on the host and
 * returns B_2.a.
 */
public final class RefreshAction implements zj.a {
    public final int variant;
    public final MimeTraViewModel host;

    public RefreshAction(MimeTraViewModel vm, int variant) {
        this.variant = variant;
        this.host = vm;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                host.refresh();
                return B_2.a;
            case 1:
                host.refresh();
                return B_2.a;
            default:
                host.refresh();
                return B_2.a;
        }
    }
}
