/*
 * Maps the ordinal of each CipherType constant to a case number from 1 to 3 for switch statements.
 * Ordinals that are not set stay 0.
 */
package crypto;

import cipher.CipherType;

public abstract class CryptoAlgorithmMapping {

    /**
     * Ordinal lookup used by switches over {@link CipherType}.
     */
    public static final int[] $SwitchMap$cipher$CipherType = new int[CipherType.values().length];

    static {
        try {
            $SwitchMap$cipher$CipherType[CipherType.AES_GCM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cipher$CipherType[CipherType.AES_CBC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cipher$CipherType[CipherType.KEY_STORE_AES_CBC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
