/*
 * Stand-in for AppGallery Connect core's auth provider service (agconnect-core, which no registry
 * serves here), under its minified name: what a signed-in module hands out access tokens through.
 * Only the member the tree's TokenFetcher implements: a(forceRefresh), a task of the current token
 * (null when no user is signed in).
 */
package mg;

public interface a {
    wg.e_2<d_2> a(boolean forceRefresh);
}
