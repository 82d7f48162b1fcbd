package c4;

import app.prayer.calc.PrayerProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The holder (scrambled name) of the lazily looked-up hidden SQLiteDatabase.getThreadSession method, as the
 * SQLite framework keeps it: d is computed once by PrayerProviderFactory case 22, and case 23 reads it to find
 * the session's beginTransaction.
 */
public final class c_2 {
    public static final Lazy d = LazyKt.lazy(new PrayerProviderFactory(22));

    private c_2() {
    }
}
