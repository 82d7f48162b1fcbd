/*
 * An immutable entry that pairs a title resource, an icon resource, a string key and a priority.
 * The no-argument constructor fills in fixed values.
 */
package reminder;

public final class AthkarItem {

    public final int titleResId;

    public final int iconResId;

    public final String key;

    public final int priority;

    public AthkarItem(int titleResId, int iconResId, String key, int priority) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.key = key;
        this.priority = priority;
    }

    /**
     * Default entry for the morning athkar.
     */
    public AthkarItem(){
        // The first two numbers are resource ids written as literals. They stay correct only while
        // the app's generated resource table assigns those same values.
        this(2131951893, 2130968780, "athkar_morning", 1);

    }
}
