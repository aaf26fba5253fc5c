/*
 * Mutable holder with one public Element slot that stays null until a caller sets it.
 */
package unnamed;

public final class ElementHolder {
    public Element element;
}
