package app.dravaza;

/**
 * Filter passed to DravazaFragment.applyFilter: every entry, or favorites only.
 */
public enum DravazaFilter {
    ALL,
    FAVORITES;

    private static final sj.a $ENTRIES;

    static {
        final DravazaFilter[] values = values();
        final sj.a entries = hi.a.c(values);
        $ENTRIES = entries;
    }
}
