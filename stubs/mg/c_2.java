/*
 * Stand-in for AppGallery Connect core's token listener (agconnect-core, which no registry serves
 * here), under its minified name: what AuthClient.addTokenListener/removeTokenListener take. Told
 * of a new access token.
 */
package mg;

public interface c_2 {
    void onChanged(d_2 token);
}
