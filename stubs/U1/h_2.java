/*
 * androidx.drawerlayout's DrawerLayout.gravityToString (package-private there) under the minified name the app's
 * lambda grab-bag (app/lambda2/SwitchLambda else branch, the Quran reader's drawer close) calls for its error
 * message; reached by reflection.
 */
package U1;

import androidx.drawerlayout.widget.DrawerLayout;
import java.lang.reflect.Method;

public final class h_2 {
    private h_2() {}

    public static String i(int gravity) {
        try {
            Method method = DrawerLayout.class.getDeclaredMethod("gravityToString", int.class);
            method.setAccessible(true);
            return (String) method.invoke(null, gravity);
        } catch (ReflectiveOperationException e) {
            return Integer.toHexString(gravity);
        }
    }
}
