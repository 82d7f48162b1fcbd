package settings4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The two service actions; ForegroundServiceHelper sets START's name as the intent action when
 * starting a service.
 */
public enum ServiceAction {
    START,
    STOP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ServiceActionCompanion Companion = new ServiceActionCompanion();
}
