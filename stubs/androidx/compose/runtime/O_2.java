package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime's LaunchedEffectImpl under the minified name app/util5/AppUtils.collectFlow remembers (the
 * effect that runs its block in the composition's coroutine context once remembered, and cancels it when
 * forgotten). The real class is internal to Kotlin callers, so this forwards to it from Java.
 */
public final class O_2 implements RememberObserver {
    private final LaunchedEffectImpl impl;

    @SuppressWarnings("unchecked")
    public O_2(CoroutineContext parentCoroutineContext, Function2 task) {
        impl = new LaunchedEffectImpl(parentCoroutineContext, task);
    }

    @Override public void onRemembered() { impl.onRemembered(); }
    @Override public void onForgotten() { impl.onForgotten(); }
    @Override public void onAbandoned() { impl.onAbandoned(); }
}
