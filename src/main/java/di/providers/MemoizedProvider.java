package di.providers;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * MemoizedProvider.of is dagger.internal.SingleCheck.provider, as the decompiled components in
 * app/di/ wrap the bindings Dagger memoizes without locking (the worker and navigator factories).
 */
public final class MemoizedProvider {
  private MemoizedProvider() {}

  public static <T> ValueProvider<T> of(Provider<T> provider) {
    Provider<T> memoized = SingleCheck.provider(provider);
    return memoized::get;
  }
}
