/*
 * Supplies values on demand through invoke, choosing what to return by the index fixed at
 * construction, and serves as the initializer of Kotlin Lazy fields such as those in
 * PrayerProviders. Indices 0 to 15 each build a new prayer calculation Method from a number, a
 * name and fixed arguments, all with Madhab.SHAAFI. Other indices return shared singletons,
 * reflective method lookups that yield null on failure, a main-thread Handler, a list of pairs or
 * a LoadingDialog, while 16 and 25 throw. Nothing is cached here, so reuse depends on the Lazy
 * wrapper.
 */
package app.prayer.calc;

import reader.DefaultEntry;
import reader.DefaultOption;
import reader.DrawerSettingsSpacingItemBinding;
import reader.ReadingViewModel;
import reader.SelectionPair;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.tordarex.model.PrayerOffset;
import com.caltavik.settings.ui.view.DaltaraReminderTimeChooser;
import com.caltavik.sharedui.dialogs.LoadingDialog;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import calculation.Madhab;

public final class PrayerProviderFactory implements Function0 {
    /**
     * Set once per instance and never changed, so every invoke on the same object takes the same
     * branch.
     */
    public final int index;

    public PrayerProviderFactory(int i) {
        this.index = i;
    }

    /**
     * Each call runs the selected branch again; for the Method, Handler, list and LoadingDialog
     * cases that means a new object every time.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Madhab madhab2 = Madhab.SHAAFI;
                // The first constructor argument does not follow the case index: cases 0 and 1
                // pass 4 and 5, case 2 passes 11, and case 3 resumes at 6, so match on that
                // argument rather than on index plus 4.
                return new com.tordarex.model.Method(4, "Islamic Society of North America (ISNA)", 15.0d, 15.0d, 0.0d, 0, 0, 0, null, madhab2, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952048, 1048048, null);
            case 1:
                Madhab madhab3 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(5, "Muslim World League (MWL)", 18.0d, 17.0d, 0.0d, 0, 0, 0, null, madhab3, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952047, 1048048, null);
            case 2: {
                // Case 2 is the only one passing a PrayerOffset, as the eighteenth argument, and
                // its trailing int 916976 differs from the 1048048 most cases pass.
                PrayerOffset offset = new PrayerOffset(5, 0, 2, null);
                Madhab madhab = Madhab.SHAAFI;
                return new com.tordarex.model.Method(11, "Ministry of Awkaf And Islamic Affairs (Jordan)", 18.0d, 18.0d, 0.0d, 0, 0, 0, null, madhab, 0.0d, null, false, null, null, null, null, offset, null, 0L, 2131952036, 916976, null);
            }
            case 3:
                Madhab madhab4 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(6, "Egyptian General Authority of Survey (Egypt)", 19.5d, 17.5d, 0.0d, 0, 0, 0, null, madhab4, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952029, 1048048, null);
            case 4:
                Madhab madhab5 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(7, "Egyptian General New Authority of Survey (Egypt)", 20.0d, 18.0d, 0.0d, 0, 0, 0, null, madhab5, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952030, 1048048, null);
            case 5:
                Madhab madhab6 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(8, "University of Islamic Sciences, Karachi (Karachi)", 18.0d, 18.0d, 0.0d, 0, 0, 0, null, madhab6, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952040, 1048048, null);
            case 6:
                Madhab madhab7 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(9, "Ministry of Religious Affairs (Tunisia)", 18.0d, 18.0d, 0.0d, 0, 0, 0, null, madhab7, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952045, 1048048, null);
            case 7:
                Madhab madhab8 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(10, "Ministry of Religious Affairs and Awkaf (Algeria)", 18.0d, 17.0d, 0.0d, 0, 0, 0, null, madhab8, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952027, 1048048, null);
            case 8:
                Madhab madhab9 = Madhab.SHAAFI;
                // Qatar, like Oman and Netherlands, passes 0.0 as the fourth argument and 90 as
                // the seventh, with trailing int 1047984 instead of 1048048.
                return new com.tordarex.model.Method(12, "Ministry of Awkaf And Islamic Affairs (Qatar)", 18.0d, 0.0d, 0.0d, 0, 90, 0, null, madhab9, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952042, 1047984, null);
            case 9:
                Madhab madhab10 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(13, "Ministry of Awkaf And Islamic Affairs (Kuwait)", 18.0d, 17.5d, 0.0d, 0, 0, 0, null, madhab10, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952037, 1048048, null);
            case 10:
                Madhab madhab11 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(14, "Ministry of Awkaf And Islamic Affairs (Oman)", 18.0d, 0.0d, 0.0d, 0, 90, 0, null, madhab11, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952039, 1047984, null);
            case 11:
                Madhab madhab12 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(15, "KEMENAG - Kementerian Agama (Indonesia)", 20.0d, 18.0d, 0.0d, 0, 0, 0, null, madhab12, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952034, 1048048, null);
            case 12:
                Madhab madhab13 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(16, "France (UOIF)", 12.0d, 12.0d, 0.0d, 0, 0, 0, null, madhab13, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952031, 1048048, null);
            case 13:
                Madhab madhab14 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(17, "France (Angle 15)", 15.0d, 15.0d, 0.0d, 0, 0, 0, null, madhab14, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952032, 1048048, null);
            case 14:
                Madhab madhab15 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(18, "France (Angle 18)", 18.0d, 18.0d, 0.0d, 0, 0, 0, null, madhab15, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952033, 1048048, null);
            case 15:
                Madhab madhab16 = Madhab.SHAAFI;
                return new com.tordarex.model.Method(19, "Netherlands Prayer Times", 16.0d, 0.0d, 0.0d, 0, 90, 0, null, madhab16, 0.0d, null, false, null, null, null, null, null, null, 0L, 2131952038, 1047984, null);
            case 16:
                // Index 16 always throws; a Kotlin lazy does not cache a thrown exception, so
                // every read of a Lazy built on it throws again.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17:
                // Indices 17 to 21 return existing INSTANCE objects, so all calls share the same
                // object.
                return DrawerSettingsSpacingItemBinding.INSTANCE;
            case 18:
                return SelectionPair.INSTANCE;
            case 19:
                return ReadingViewModel.INSTANCE;
            case 20:
                return DefaultOption.INSTANCE;
            case 21:
                return DefaultEntry.INSTANCE;
            case 22: {
                // Index 22 looks up the non-public getThreadSession of SQLiteDatabase and opens it
                // to reflection; any Throwable, including an access refusal, leaves null, so
                // callers must check for null.
                Method valueOfOrNull = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    valueOfOrNull = declaredMethod;
                } catch (Throwable th) {
                    // hidden API not accessible
                }
                return valueOfOrNull;
            }
            case 23: {
                Method beginTransaction = null;
                try {
                    // Takes the value of the Lazy at c4.c_2.d as a Method; a null method or return
                    // type, or any Throwable from the lookup, yields null.
                    Method method = (Method) ((Lazy) c4.c_2.d).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // getDeclaredMethod matches only a method declared on that type with
                            // exactly these four parameter types, in this order.
                            beginTransaction = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable th2) {
                    // hidden API not accessible
                }
                return beginTransaction;
            }
            case 24:
                // A new Handler per call, all bound to the main looper, so posted work runs on the
                // main thread.
                return new Handler(Looper.getMainLooper());
            case 25:
                // Like index 16, this throws on every call.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 26: {
                // reading the holder field initializes its class
                androidx.compose.runtime.ProvidableCompositionLocal local = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                // The value read above is discarded; the caller always receives null.
                return null;
            }
            // Index 27 reads DaltaraReminderTimeChooser.defaultSelection, then builds a new
            // four-entry list each call, ordered 10, 15, 20, 30 by first element.
            case 27: {
                int defaultValue = DaltaraReminderTimeChooser.defaultSelection;
                // reminder minutes paired with their resource ids
                return CollectionsKt.listOf(new Pair[]{new Pair(10, 2131362516), new Pair(15, 2131362517), new Pair(20, 2131362518), new Pair(30, 2131362519)});
            }
            case 28:
                return new LoadingDialog();
            // Index 28 and any other index, negative ones too, give a new LoadingDialog instead of
            // failing.
            default:
                return new LoadingDialog();
        }
    }
}
