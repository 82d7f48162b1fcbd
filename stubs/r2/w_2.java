/*
 * Stand-in for media3's Util under the minified names the tree calls it by: a = SDK_INT,
 * i = constrainValue, G = maybeInflate (inflates input into output when it is zlib data).
 */
package r2;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class w_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private w_2() {}

    public static int i(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean G(o_2 input, o_2 output, Inflater inflater) {
        if (input.a() <= 0) return false;
        if (output.a.length < input.a()) output.C(2 * input.a());
        inflater.setInput(input.a, input.b, input.a());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.a, outputSize, output.a.length - outputSize);
                if (inflater.finished()) {
                    output.D(outputSize, output.a);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) return false;
                if (outputSize == output.a.length) {
                    byte[] bigger = java.util.Arrays.copyOf(output.a, output.a.length * 2);
                    output.D(output.c, bigger);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
