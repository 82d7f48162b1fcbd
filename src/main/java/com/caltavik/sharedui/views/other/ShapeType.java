/*
 * Two shape kinds, each holding a fixed integer code read through getValue: RECTANGLE is 0 and
 * OVAL is 1.
 */
package com.caltavik.sharedui.views.other;

public enum ShapeType {
    RECTANGLE(
            0
    ),
    OVAL(
            1
    );


    private final int value;


    public final int getValue() {
        return this.value;
    }

    ShapeType(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
