/*
 * Stand-in for AppGallery Connect core's instance (AGConnectInstance; agconnect-core, which no
 * registry serves here), under its minified name: the app instance the auth services are made for.
 * The auth classes only hold it and pass it on.
 */
package Wf;

public abstract class d_2 {
    private static d_2 instance;

    /** The default instance (AGConnectInstance.getInstance()), made on first use. */
    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new authimpl.AuthContextImpl();
        }
        return instance;
    }
}
