package settings4;

import app.enums.EnumEntries;
import enumsupport.EnumEntriesHelper;

/**
 * START's name is used as the intent action, so renaming it changes that string.
 */
public enum ServiceAction {
    START,
    STOP;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public static final ServiceActionCompanion Companion = new ServiceActionCompanion();
}
