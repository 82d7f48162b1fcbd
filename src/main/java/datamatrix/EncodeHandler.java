/*
 * Callback that receives the shared EncoderContext so it can act on it.
 */
package datamatrix;

public interface EncodeHandler {
    void accept(EncoderContext context);
}
