/*
 * Checked-change listener that writes a switch's new state into the preference store under one of
 * three share keys, chosen by the option given at construction.
 */
package app.settings;

import android.widget.CompoundButton;

import app.prefs.PreferenceStore;

public final class DuaaShareToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int option;
    public final DuaaSettingsFragment fragment;

    public DuaaShareToggleListener(DuaaSettingsFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Option 0 selects the Arabic key and 1 the translation key; every other value, including
        // negatives, falls to the transliteration key, and the store is fetched anew on each
        // change.
        switch (this.option) {
            case 0:
                ((PreferenceStore) this.fragment.getDuaaSettingsManager().preferenceStore.get()).putBoolean("DUAA_SHARE_INCLUDE_ARABIC", z, false);
                return;
            case 1:
                ((PreferenceStore) this.fragment.getDuaaSettingsManager().preferenceStore.get()).putBoolean("DUAA_SHARE_INCLUDE_TRANSLATION", z, false);
                return;
            default:
                ((PreferenceStore) this.fragment.getDuaaSettingsManager().preferenceStore.get()).putBoolean("DUAA_SHARE_INCLUDE_TRANSLITERATION", z, false);
                return;
        }
    }
}
