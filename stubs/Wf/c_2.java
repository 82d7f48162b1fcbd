/*
 * Stand-in for AppGallery Connect core's route policy (AGCRoutePolicy; agconnect-core, which no
 * registry serves here), under its minified name: the data-center region the options name. The
 * crash uploader picks its collector URL key by it (c = China, d = Germany, e = Russia,
 * f = Singapore, a = unknown).
 */
package Wf;

public final class c_2 {
    public static final c_2 a = new c_2("UNKNOWN");
    public static final c_2 c = new c_2("CHINA");
    public static final c_2 d = new c_2("GERMANY");
    public static final c_2 e = new c_2("RUSSIA");
    public static final c_2 f = new c_2("SINGAPORE");

    private final String name;

    private c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
