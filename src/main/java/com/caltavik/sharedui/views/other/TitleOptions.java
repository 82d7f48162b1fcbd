package com.caltavik.sharedui.views.other;

public final class TitleOptions {

    public final int position;
    public final CharSequence label;
    public final CharSequence detail;
    public final CharSequence hint;

    // Each set bit in defaults replaces the matching argument with its default value
    public TitleOptions(int position, int defaults, String label, String detail, String hint) {
        String s = "";
        // Bit 2 forces position to 0, and bits 4, 8 and 16 blank label, detail and hint. For
        // example, defaults 6 clears position and label.
        this.position = (defaults & 2) != 0 ? 0 : position;
        this.label = ((defaults & 4) != 0 ? s : label);
        this.detail = (defaults & 8) != 0 ? s : detail;
        this.hint = (defaults & 16) != 0 ? s : hint;


    }


}
