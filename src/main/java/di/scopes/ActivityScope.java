package di.scopes;

/**
 * A marker on the activity component (a Hilt generated entry-point role). Implemented by
 * app/di/ActivityComponent, which declares no entry-point methods through it, so it has no members.
 */
public interface ActivityScope {}
