/*
 * Writes the body of an 'stss' sync-sample box from an array of sample numbers.
 */
package app.session4;

import boxes.BoxType;

import java.nio.ByteBuffer;

public class SyncSampleBox extends FullBox {
    public final int[] syncSampleNumbers;

    public SyncSampleBox(int[] array) {
        super(new BoxType("stss"));
        this.syncSampleNumbers = array;
    }

    @Override
    public final void writeBody(ByteBuffer byteBuffer) {
        // Version byte is written as zero, followed by the 24-bit flags
        int i = this.flags & 0xFFFFFF;

        // The mask clears the top byte, so flags 0x01000001 is written as 0x00000001.
        byteBuffer.putInt(i);

        // The entry count precedes the entries, so the buffer needs 8 + 4n bytes free.
        byteBuffer.putInt(this.syncSampleNumbers.length);

        for (int j = 0; j < this.syncSampleNumbers.length; ++j) {
            byteBuffer.putInt(this.syncSampleNumbers[j]);
        }
    }
}
