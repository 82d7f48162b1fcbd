package app.navigation3;

/**
 * Base of the app's typeface kind constants (app.ui.typeface.*): an abstract kind that only holds the int value
 * its subclasses pass up. Written for those callers; nothing in the tree or the libraries held this role.
 */
public abstract class ListHelper {

    private final int value;

    public ListHelper(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
