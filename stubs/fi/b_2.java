/*
 * Stand-in for navigation-compose's private SaveableStateHolder.SaveableStateProvider(content)
 * (NavBackStackEntryProvider.kt, 2.8.5) under its minified name: forwards to the library's public synthetic
 * (synthetic, so reached by reflection) accessor for it (app/ui/compose/ComposableContent kind 1, the body of NavBackStackEntry.LocalOwnersProvider).
 */
package fi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}

    public static void c(SaveableStateHolder holder, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        try {
            java.lang.reflect.Method provider = NavBackStackEntryProviderKt.class.getMethod("access$SaveableStateProvider",
                    SaveableStateHolder.class, Function2.class, Composer.class, int.class);
            provider.invoke(null, holder, content, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
