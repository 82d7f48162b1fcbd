/* Stand-in for media3's CuesWithTiming under its minified name: the cues, start time and duration (us). */
package p3;

import java.util.List;

public final class a {
    public final List<?> a;
    public final long b;
    public final long c;

    public a(List<?> cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
