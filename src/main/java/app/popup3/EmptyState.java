/*
 * Popup state with a fixed resource id, null current value, and zero total and data.
 */
package app.popup3;

public final class EmptyState extends PopupState {
    public EmptyState() {
        super(2131951971, null, 0, 0L);
    }
}
