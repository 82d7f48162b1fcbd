/*
 * Abstracts the current time behind a single method, now(), returning a long.
 */
package app.clock;

public interface TimeSource {
    long now();
}
