/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this name: the Mobile Ads
 * SDK's overlay info parcel as the app's SDK version names its fields (a, b, c, ... where the served
 * play-services-ads 25.5.0 has zza, zzb, zzc, ... with types it does not serve), so only the fields OverlayLauncher
 * reads are here. Nothing in the app builds one; it writes no fields to a parcel.
 */
package adoverlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdOverlayInfoParcel implements Parcelable {
    /** The ad's click listener (client.zza). */
    public interface ClickListener { void onAdClicked(); }
    /** The ad's web view, as far as the launcher asks it for its activity. */
    public interface AdWebView { Activity zzi(); }
    /** The ad's click-through listener (zzdmj). */
    public interface ClickThroughListener { void zzdf(); }
    /** The SDK's version info; d: use the client jar. */
    public static final class VersionInfoParcel {
        public final boolean d;
        public VersionInfoParcel(boolean d) { this.d = d; }
    }

    public final zzc a;
    public final ClickListener b;
    public final Object c;
    public final AdWebView d;
    public final OverlayListener i;
    public final int k_2;
    public final VersionInfoParcel m;
    public final String q;
    public final ClickThroughListener u;

    public AdOverlayInfoParcel(zzc a, ClickListener b, Object c, AdWebView d, OverlayListener i, int k_2,
            VersionInfoParcel m, String q, ClickThroughListener u) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.i = i; this.k_2 = k_2; this.m = m; this.q = q; this.u = u;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {}
}
