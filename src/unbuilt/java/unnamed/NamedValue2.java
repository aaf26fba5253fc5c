/*
 * An l4h built from a name and a value, adding nothing of its own.
 */
package unnamed;

public final class NamedValue2 extends l4h {
    public NamedValue2(String name, Object value) {
        super(name, value);
    }
}
