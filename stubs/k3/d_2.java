/*
 * Stand-in for media3 MatroskaExtractor's Track (an SDK internal) under the minified name k3.c_2 uses:
 * the fields its EBML handler reads and writes (codec id c, number d, type e, default duration f, the
 * colour/HDR values, crypto data k, codec private l, projection data x, output Z, ...).
 */
package k3;

public final class d_2 {
    public boolean a;
    public String c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public boolean i;
    public byte[] j;
    public androidx.media3.extractor.TrackOutput.CryptoData k;
    public byte[] l;
    public int n, o, p, q, r, s, t;
    public float u, v, w;
    public byte[] x;
    public int y;
    public boolean z;
    public int A, B, C, D, E;
    public float F, G, H, I, J, K, L, M, N, O;
    public byte[] P;
    public int Q, R, S;
    public long T, U;
    public boolean W;
    public boolean X;
    public String Y;
    public androidx.media3.extractor.TrackOutput Z;
}
