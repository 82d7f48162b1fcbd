/* Stand-in for media3's SubtitleParser.OutputOptions under its minified name: a = startTimeUs, b = outputAllCues. */
package p3;

public final class j_2 {
    public final long a;
    public final boolean b;

    public j_2(long startTimeUs, boolean outputAllCues) {
        this.a = startTimeUs;
        this.b = outputAllCues;
    }
}
