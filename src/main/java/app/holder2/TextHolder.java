/*
 * Holds one string, fixed at construction because the field is final.
 */
package app.holder2;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
