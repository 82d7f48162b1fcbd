/*
 * Stand-in for AppGallery Connect core's options (AGConnectOptions; agconnect-core, which no
 * registry serves here), under its minified name: the values of agconnect-services.json read by
 * path (getString) and the instance's identifier (a()). The app ships no such file, so every path
 * reads null and the identifier is the default instance's.
 */
package Wf;

public class e_2 {

    public String a() {
        return "DEFAULT_INSTANCE";
    }

    /** The route policy (data-center region); with no agconnect-services.json it is unknown. */
    public c_2 b() {
        return c_2.a;
    }

    public String getString(String path) {
        return null;
    }
}
