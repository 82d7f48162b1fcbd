/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this name: the Mobile Ads
 * SDK's launcher intent data (overlay.zzc) as the app's SDK version names its fields (b url, c mime type, d package,
 * e "package/class" component, f flags, h a prebuilt intent, i the result callback, j launch by data); the served
 * play-services-ads 25.5.0 names them zzb ... zzj.
 */
package adoverlay;

import android.content.Intent;
import com.google.android.gms.ads.internal.overlay.zzaa;

public final class zzc {
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final Intent h;
    public final zzaa i;
    public final boolean j;

    public zzc(String b, String c, String d, String e, String f, Intent h, zzaa i, boolean j) {
        this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.h = h; this.i = i; this.j = j;
    }
}
