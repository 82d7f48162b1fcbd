/*
 * Abstract base box that hands a null type up to Box.
 */
package app.session4;

public abstract class AbstractBox extends Box {
    protected AbstractBox() {
        super(null);
    }
}
