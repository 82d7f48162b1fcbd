/*
 * Stand-in for media3's SubtitleParser under its minified names: a = parse(data, offset, length,
 * options, output), d = parseToLegacySubtitle, e = getCueReplacementBehavior, reset.
 */
package p3;

public interface k {
    void a(byte[] data, int offset, int length, j_2 outputOptions, r2.e_2<a> output);

    d_2 d(int offset, int length, byte[] data);

    int e();

    void reset();
}
