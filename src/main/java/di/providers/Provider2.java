package di.providers;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provider2.of is dagger.internal.DoubleCheck.provider, as the decompiled components in app/di/
 * wrap their scoped bindings: the binding is built once, on the first get().
 */
public final class Provider2 {
  private Provider2() {}

  public static <T> ValueProvider<T> of(Provider<T> provider) {
    Provider<T> scoped = DoubleCheck.provider(provider);
    return scoped::get;
  }
}
