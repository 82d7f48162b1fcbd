/*
 * Holds the mutable state of one Data Matrix encode: the message as ISO-8859-1 characters, a read
 * position, the codewords written so far, the chosen symbol, a shape hint and the last encoding
 * mode. Encoders read with currentChar and hasMore, advance position themselves, append with
 * writeChar, and call updateSymbolInfo so the symbol fits the codeword count.
 */
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String message;
    public int position;
    public SymbolInfo symbolInfo;
    public final StringBuilder codewords;
    public int lastEncodingMode;
    public int trailingCount;
    public SymbolShapeHint symbolShape;

    public EncoderContext(String msg) {
        super();
        int tail;
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb_Msg = new StringBuilder(bytes.length);
        for(tail = 0; true; ++tail) {
            int length = bytes.length;
            if(tail >= length) {
                break;
            }

            int value = bytes[tail];
            char c = (char)(((char)(value & 0xFF)));
            // getBytes replaces unmappable characters with '?', so a '?' byte where the input
            // holds some other character marks a character outside ISO-8859-1. For example, "é"
            // passes, but "€" becomes '?' and is rejected.
            if(c == '?' && msg.charAt(tail) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }

            sb_Msg.append(c);
        }

        this.message = sb_Msg.toString();
        this.symbolShape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        // -1 marks that no encoding mode has been recorded yet; EncodingMode tests for values
        // below 0.
        this.lastEncodingMode = -1;
    }

    public final char currentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMore() {
        // The last trailingCount characters are excluded. With length 10 and trailingCount 2,
        // hasMore turns false once position reaches 8.
        return this.position < this.message.length() - this.trailingCount;
    }

    public final void updateSymbolInfo(int codewordCount) {
        // The current symbol is kept while its capacity suffices, so the symbol can only grow.
        if(this.symbolInfo != null && codewordCount <= this.symbolInfo.getDataCapacity()) {
            return;
        }

        // SymbolInfo.lookup throws IllegalArgumentException when no symbol of the hinted shape
        // fits.
        this.symbolInfo = SymbolInfo.lookup(codewordCount, this.symbolShape);
    }

    public final void writeChar(char codeword) {
        this.codewords.append(codeword);
    }
}
