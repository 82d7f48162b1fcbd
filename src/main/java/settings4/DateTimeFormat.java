package settings4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Fixed date and time patterns, read through getFormat. For example, TIME_12 gives "hh:mm a", a
 * 12-hour clock with an AM/PM marker.
 */
public enum DateTimeFormat {
    DATE_DD_MM_YYYY("dd/MM/yyyy"),
    DATE_MMMM_YYYY("MMMM yyyy"),
    TIME_24("HH:mm"),
    TIME_12("hh:mm a");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String format;

    DateTimeFormat(String format) {
        this.format = format;
    }

    public final String getFormat() {
        return this.format;
    }
}
