/*
 * Stand-in for media3's ExtractorInput under its minified name S2.k: d = readFully(buffer, offset,
 * length, allowEndOfInput), h = peekFully(...), r = skipFully(length).
 */
package S2;

public interface k {
    boolean d(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws java.io.IOException;

    boolean h(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws java.io.IOException;

    void r(int length) throws java.io.IOException;
}
