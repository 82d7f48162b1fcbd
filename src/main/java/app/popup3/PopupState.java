package app.popup3;

/**
 * One popup-interval option (written here: EmptyState, LoadedState and ErrorState extend it and nothing declared
 * it). resID is the option's label string, current its optional hint string, total its level (0 = popups off,
 * also its row in the interval selector) and data the minutes between popups. Sealed, so a Kotlin `when` over the
 * three options is exhaustive.
 */
public abstract sealed class PopupState permits EmptyState, ErrorState, LoadedState {
    private final int labelRes;
    private final Integer hintRes;
    private final int level;
    private final long minutes;

    protected PopupState(int resID, Integer current, int total, long data) {
        this.labelRes = resID;
        this.hintRes = current;
        this.level = total;
        this.minutes = data;
    }

    public final int getLabelRes() { return labelRes; }

    public final Integer getHintRes() { return hintRes; }

    public final int getLevel() { return level; }

    /** The level, as the interval selector names it (its row index). */
    public final int getIntervalValue() { return level; }

    public final long getMinutes() { return minutes; }
}
