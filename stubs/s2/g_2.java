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
    /** Puts value under key and the exception's message under reasonKey (UXCam's error-event params). */
    public static void B(java.util.Map<String, String> map, String key, String value, Exception e, String reasonKey) {
        map.put(key, value);
        map.put(reasonKey, String.valueOf(e.getMessage()));
    }

    private g_2() {}

    public static void v(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
