/*
 * Mutable single-slot box holding one object, null until assigned.
 */
package unnamed;

public final class ValueHolder15 {
    public Object value = null;
}
