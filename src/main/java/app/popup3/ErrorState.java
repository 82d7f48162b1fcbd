/*
 * Popup error state that forwards all four values unchanged to PopupState.
 */
package app.popup3;

public final class ErrorState extends PopupState {
    public ErrorState(int resID, Integer current, int total, long data) {
        super(resID, current, total, data);
    }
}
