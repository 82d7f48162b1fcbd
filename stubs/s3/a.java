/*
 * Stand-in for media3 PgsParser's private CueBuilder under its minified names: a = bitmap data,
 * b = palette (256 ARGB), c = palette set, d/e = plane width/height, f/g = bitmap x/y,
 * h/i = bitmap width/height.
 */
package s3;

public final class a {
    public final r2.o_2 a = new r2.o_2();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
