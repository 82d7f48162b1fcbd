/*
 * Forwards to Material3's MaterialTheme with a zero defaults mask, so every given argument is
 * used.
 */
package P;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Material3's MaterialTheme(colorScheme, shapes, typography, content) under its minified name. */
public final class G_2 {
    private G_2() {}

    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        @SuppressWarnings("unchecked")
        Function2<? super Composer, ? super Integer, Unit> body = (Function2<? super Composer, ? super Integer, Unit>) content;
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, body, composer, changed, 0);
    }
}
