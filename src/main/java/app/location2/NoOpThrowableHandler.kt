/*
 * A resume-cancellation handler that ignores whatever throwable it receives.
 */
package app.location2

object NoOpThrowableHandler : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {}
}
