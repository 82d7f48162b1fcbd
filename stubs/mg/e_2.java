/*
 * Stand-in for AppGallery Connect core's token state (agconnect-core, which no registry serves
 * here), under its minified name: why the current user changed, as AuthClient.signOut passes it.
 */
package mg;

public enum e_2 {
    SIGNED_IN,
    TOKEN_UPDATED,
    SIGNED_OUT
}
