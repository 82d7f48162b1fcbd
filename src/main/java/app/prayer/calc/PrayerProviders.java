package app.prayer.calc;

import app.navigation3.d_2;

import lj.q_2;

import posts.video.LazyValueFactory;

public abstract class PrayerProviders {

    /**
     * The numbers passed to LazyValueFactory select its own cases, not the ones in
     * PrayerProviderFactory. LazyValueFactory(21) is unrelated to DefaultEntry.
     */
    public static final q_2 sessionBinder = d_2.f(new LazyValueFactory(21));
    public static final q_2 transactionMethod = d_2.f(new LazyValueFactory(23));
    public static final q_2 dataSessionProvider = d_2.f(new LazyValueFactory(29));
    /**
     * Field order does not follow the index order: jordanMethod uses index 2 but is declared after
     * algeriaMethod. Static fields initialize top to bottom on first class use.
     */
    public static final q_2 isnaMethod = d_2.f(new PrayerProviderFactory(0));
    public static final q_2 mwlMethod = d_2.f(new PrayerProviderFactory(1));
    public static final q_2 egyptMethod = d_2.f(new PrayerProviderFactory(3));
    public static final q_2 egyptNewMethod = d_2.f(new PrayerProviderFactory(4));
    public static final q_2 karachiMethod = d_2.f(new PrayerProviderFactory(5));
    public static final q_2 tunisiaMethod = d_2.f(new PrayerProviderFactory(6));
    public static final q_2 algeriaMethod = d_2.f(new PrayerProviderFactory(7));
    public static final q_2 jordanMethod = d_2.f(new PrayerProviderFactory(2));
    public static final q_2 qatarMethod = d_2.f(new PrayerProviderFactory(8));
    public static final q_2 kuwaitMethod = d_2.f(new PrayerProviderFactory(9));
    public static final q_2 omanMethod = d_2.f(new PrayerProviderFactory(10));
    public static final q_2 indonesiaMethod = d_2.f(new PrayerProviderFactory(11));
    public static final q_2 franceUoifMethod = d_2.f(new PrayerProviderFactory(12));
    public static final q_2 franceAngle15Method = d_2.f(new PrayerProviderFactory(13));
    public static final q_2 franceAngle18Method = d_2.f(new PrayerProviderFactory(14));
    public static final q_2 netherlandsMethod = d_2.f(new PrayerProviderFactory(15));
    public static final q_2 threadSessionMethod = d_2.f(new LazyValueFactory(22));
    public static final q_2 mainHandler = d_2.f(new LazyValueFactory(24));
    public static final q_2 lifecycleOwnerUnavailable = d_2.f(new LazyValueFactory(25));
    public static final q_2 savedStateOwnerUnavailable = d_2.f(new LazyValueFactory(26));
    public static final q_2 prayerOffsetsSupplier = d_2.f(new LazyValueFactory(27));
    public static final q_2 loadingDialogSupplier = d_2.f(new LazyValueFactory(28));
}
