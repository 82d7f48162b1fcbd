package P;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Material3's (module-internal) LocalShapes under its minified name (app/utils/AppUtils). */
public final class b0_2 {
    private b0_2() {}

    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
