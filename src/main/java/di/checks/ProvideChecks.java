/*
 * Passes a value through Dagger's Preconditions.checkNotNull: returns it unchanged, or throws
 * NullPointerException when null.
 */
package di.checks;

import dagger.internal.Preconditions;

/** ProvideChecks.checkNotNull is dagger.internal.Preconditions.checkNotNull (app/perf/). */
public final class ProvideChecks {
  private ProvideChecks() {}

  public static <T> T checkNotNull(T value) {
    return Preconditions.checkNotNull(value);
  }
}
