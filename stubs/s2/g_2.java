package s2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's outlined layout step under its minified name: stores the composite key hash
 * as the remembered value and applies it to the node being emitted (ComposeUiNode.SetCompositeKeyHash).
 */
public final class g_2 {
    private g_2() {}

    public static void v(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
