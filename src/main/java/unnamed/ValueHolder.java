/*
 * A mutable box holding one object reference in a public field.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
}
