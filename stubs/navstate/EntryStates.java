/*
 * Builds navigation's (2.8.5, module-internal to Kotlin) NavBackStackEntryState from the saved-state bundle form
 * of an entry (keys nav-entry-state:id, :destination-id, :args, :saved-state), for the app's NavController restore
 * (SwitchLambda case 5): through the library's Parcel constructor, which reads the same four values in that order.
 */
package navstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.navigation.NavBackStackEntryState;

public final class EntryStates {
    private EntryStates() {}

    public static Parcelable fromBundle(Bundle state) {
        String id = state.getString("nav-entry-state:id");
        if (id == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key 'nav-entry-state:id'.");
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(id);
            parcel.writeInt(state.getInt("nav-entry-state:destination-id", Integer.MIN_VALUE));
            parcel.writeBundle(state.getBundle("nav-entry-state:args"));
            parcel.writeBundle(state.getBundle("nav-entry-state:saved-state"));
            parcel.setDataPosition(0);
            return new NavBackStackEntryState(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
