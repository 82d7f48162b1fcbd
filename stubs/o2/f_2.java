/* Stand-in for media3's ColorInfo static mappers under the minified name o2.f_2: f = isoColorPrimariesToColorSpace, g = isoTransferCharacteristicsToColorTransfer. */
package o2;

public final class f_2 {
    private f_2() {}

    public static int f(int isoColorPrimaries) {
        return androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries);
    }

    public static int g(int isoTransferCharacteristics) {
        return androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics);
    }
}
