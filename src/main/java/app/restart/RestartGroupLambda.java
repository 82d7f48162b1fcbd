package app.restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import app.navigation2.RouteState;
import app.util5.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-run lambda of the restart group of app/util5/AppUtils.observeFlowWithActivity (the only caller, with variant
 * 2): re-runs it with the saved state and navigation controller, bit 0 set on the saved $changed flags.
 */
public final class RestartGroupLambda implements Function2<Composer, Integer, Unit> {
    public final Object state;
    public final int changed;
    public final int variant;
    public final Object handler;

    public RestartGroupLambda(Object state, int changed, int variant, Object handler) {
        this.state = state;
        this.changed = changed;
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public Unit invoke(Composer composer, Integer token) {
        token.intValue();
        AppUtils.Companion.observeFlowWithActivity((RouteState) state, (NavController) handler, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
