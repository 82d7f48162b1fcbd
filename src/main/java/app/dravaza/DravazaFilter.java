package app.dravaza;

/**
 * Filter passed to DravazaFragment.applyFilter: every entry, or favorites only.
 */
public enum DravazaFilter {
    ALL,
    FAVORITES;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        final DravazaFilter[] values = values();
        final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
        $ENTRIES = entries;
    }
}
