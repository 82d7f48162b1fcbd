/*
 * Declares no members; AppComponent2 implements it only as a type tag.
 */
package app.di;

public interface MarkerInterface {}
