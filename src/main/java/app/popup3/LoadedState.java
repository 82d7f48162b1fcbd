/*
 * Popup loaded state that forwards all four values unchanged to PopupState.
 */
package app.popup3;

public final class LoadedState extends PopupState {
    public LoadedState(int resID, Integer current, int total, long data) {
        super(resID, current, total, data);
    }
}
