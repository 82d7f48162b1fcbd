package Bd;

/**
 * FavoritePostsFragment's injector interface on the fragment component (a Hilt X_GeneratedInjector role), under
 * the scrambled name Hilt_FavoritePostsFragment casts to. Implemented by app/di/AppComponent, the one fragment
 * component; the injection itself reads AppComponent's fields.
 */
public interface i {}
