package di.scopes;

/**
 * An entry point on the retained (ActivityRetainedComponent) component (a Hilt generated EntryPoint role).
 * Implemented by app/di/RetainedComponent, which declares no entry-point methods, so it has no members.
 */
public interface RetainedEntry {}
