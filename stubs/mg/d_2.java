/*
 * Stand-in for AppGallery Connect core's access token (agconnect-core, which no registry serves
 * here), under its minified name: the token text and its validity, as TokenResultImpl gives them
 * and the crash uploader reads them.
 */
package mg;

public interface d_2 {
    String getTokenString();

    long getExpiration();
}
