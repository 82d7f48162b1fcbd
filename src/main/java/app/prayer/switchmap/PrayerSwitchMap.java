/*
 * Builds, once when the class loads, an array indexed by Prayer ordinal that gives each of the six
 * listed prayers a case number from 1 to 6 for switch statements. Each assignment sits in its own
 * try, so a constant missing at runtime is skipped and its entry stays 0, as does any ordinal that
 * is not listed.
 */
package app.prayer.switchmap;

import calculation.Prayer;

public abstract class PrayerSwitchMap {
    public static final int[] $SwitchMap$app$prayer$model$PrayerTime;

    static {
        int[] mapping = new int[Prayer.values().length];
        try {
            mapping[Prayer.FAJR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Prayer.SUNRISE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Prayer.DUHUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Prayer.ASSR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Prayer.MAGHRIB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Prayer.ISHAA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$prayer$model$PrayerTime = mapping;
    }
}
