/*
 * Holds app-wide values as static Lazy fields, each created when the class initializes but
 * computed only on the first getValue, then returned unchanged. Fields from isnaMethod to
 * netherlandsMethod wrap PrayerProviderFactory indices 0 to 15, so each prayer method object is
 * built once and shared; the rest wrap LazyValueFactory with their own indices. LazyKt.lazy with
 * only an initializer uses synchronized mode, so concurrent first reads still produce one value.
 */
package app.prayer.calc;

import kotlin.LazyKt;

import kotlin.Lazy;
import posts.video.LazyValueFactory;


public abstract class PrayerProviders {

    /**
     * The raw Lazy is cast to a typed one without a runtime check, so a value of another type
     * fails only where it is read as that type; loadingDialogSupplier below works the same way.
     */
    public static final Lazy<com.tordarex.model.Method> sessionBinder = (Lazy) LazyKt.lazy(new LazyValueFactory(21));
    public static final Lazy transactionMethod = LazyKt.lazy(new LazyValueFactory(23));
    public static final Lazy dataSessionProvider = LazyKt.lazy(new LazyValueFactory(29));
    public static final Lazy isnaMethod = LazyKt.lazy(new PrayerProviderFactory(0));
    public static final Lazy mwlMethod = LazyKt.lazy(new PrayerProviderFactory(1));
    public static final Lazy egyptMethod = LazyKt.lazy(new PrayerProviderFactory(3));
    public static final Lazy egyptNewMethod = LazyKt.lazy(new PrayerProviderFactory(4));
    public static final Lazy karachiMethod = LazyKt.lazy(new PrayerProviderFactory(5));
    public static final Lazy tunisiaMethod = LazyKt.lazy(new PrayerProviderFactory(6));
    public static final Lazy algeriaMethod = LazyKt.lazy(new PrayerProviderFactory(7));
    /**
     * Jordan uses factory index 2 although it is listed after index 7; the index, not field order,
     * picks the case.
     */
    public static final Lazy jordanMethod = LazyKt.lazy(new PrayerProviderFactory(2));
    public static final Lazy qatarMethod = LazyKt.lazy(new PrayerProviderFactory(8));
    public static final Lazy kuwaitMethod = LazyKt.lazy(new PrayerProviderFactory(9));
    public static final Lazy omanMethod = LazyKt.lazy(new PrayerProviderFactory(10));
    public static final Lazy indonesiaMethod = LazyKt.lazy(new PrayerProviderFactory(11));
    public static final Lazy franceUoifMethod = LazyKt.lazy(new PrayerProviderFactory(12));
    public static final Lazy franceAngle15Method = LazyKt.lazy(new PrayerProviderFactory(13));
    public static final Lazy franceAngle18Method = LazyKt.lazy(new PrayerProviderFactory(14));
    public static final Lazy netherlandsMethod = LazyKt.lazy(new PrayerProviderFactory(15));
    public static final Lazy threadSessionMethod = LazyKt.lazy(new LazyValueFactory(22));
    public static final Lazy mainHandler = LazyKt.lazy(new LazyValueFactory(24));
    public static final Lazy lifecycleOwnerUnavailable = LazyKt.lazy(new LazyValueFactory(25));
    public static final Lazy savedStateOwnerUnavailable = LazyKt.lazy(new LazyValueFactory(26));
    public static final Lazy prayerOffsetsSupplier = LazyKt.lazy(new LazyValueFactory(27));
    public static final Lazy<java.util.List<com.tordarex.model.Method>> loadingDialogSupplier = (Lazy) LazyKt.lazy(new LazyValueFactory(28));
}
