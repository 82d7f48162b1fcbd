/*
 * Stand-in for concurrent-futures' CallbackToFutureAdapter.getFuture(resolver) under its minified name (fi.e_2.f), as
 * work-runtime's internal launchFuture calls it (ScreenHelpers.createSheet, a copy of it).
 */
package fi;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class e_2 {
    private e_2() {}

    public static <T> ListenableFuture<T> f(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
