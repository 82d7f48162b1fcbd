/*
 * Exposes a single SharedInstance created once when the class loads.
 */
package app.holder;

public abstract class FacebookAuthHolder {
    public static final SharedInstance instance = new SharedInstance();
}
