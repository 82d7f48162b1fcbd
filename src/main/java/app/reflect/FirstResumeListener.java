/*
 * Declares one callback, firstResume, with no arguments or result.
 */
package app.reflect;

public interface FirstResumeListener {
   void firstResume();
}
