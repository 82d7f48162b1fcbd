/*
 * A Function2 that re-runs one of two composable calls with the arguments it captured, taking a
 * Composer and an Int. Variant 0 collects a Flow through AppUtils.collectFlow with a Function1
 * callback. Any other variant renders a SuccessState with a PermissionViewModel through
 * ScreenHelpers.
 */
package app.flow;

import app.compose.screen.ScreenHelpers;
import app.permission.PermissionViewModel;
import app.permission.SuccessState;
import app.util5.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ComposableInvoker implements Function2 {
    public final int variant;
    public final Object primaryArg;
    public final Object secondaryArg;
    /**
     * The changed-flags bitmask from the first call, passed on again each time the call is
     * replayed.
     */
    public final int composition;

    public ComposableInvoker(Object obj, int $changed, int variant, Object composable) {
        this.variant = variant;
        this.primaryArg = obj;
        this.secondaryArg = composable;
        this.composition = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object composerInvalidationToken) {
        int variant = this.variant;
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) composerInvalidationToken;
        switch (variant) {
            case 0:
                // The Int argument is only unboxed. A null here throws; otherwise its value is not
                // used.
                num.intValue();

                AppUtils.collectFlow((Flow) this.primaryArg, (Function1) this.secondaryArg,
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.composition | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();

                final int iZ = RecomposeScopeImplKt.updateChangedFlags(this.composition | 1);
                ScreenHelpers.INSTANCE.renderContent((SuccessState) this.primaryArg, (PermissionViewModel) this.secondaryArg,
                        composer2, iZ);
                return Unit.INSTANCE;
        }
    }
}
