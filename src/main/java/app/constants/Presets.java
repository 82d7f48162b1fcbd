/*
 * Exposes three Compose lambdas as static fields, each made by
 * ComposableLambdaKt.composableLambdaInstance from a fixed integer key, false as the second
 * argument, and a block from Scope2. A fourth lambda is built while the class initializes.
 */
package app.constants;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class Presets {
    public static final ComposableLambda firstSettings = ComposableLambdaKt.composableLambdaInstance(2050243433, false, Scope2.FIRST_SETTINGS);
    public static final ComposableLambda secondSettings = ComposableLambdaKt.composableLambdaInstance(1055239994, false, Scope2.SECOND_SETTINGS);
    public static final ComposableLambda thirdSettings = ComposableLambdaKt.composableLambdaInstance(839568877, false, Scope2.THIRD_SETTINGS);

    static {
        // Constructed but not stored.
        ComposableLambdaKt.composableLambdaInstance(-2092682262, false, Scope2.FOURTH_SETTINGS);
    }
}
