/*
 * A long-valued flag whose current value is volatile, so updates are visible across threads, and
 * whose default is the int field widened to long.
 */
package unnamed;

public final class LongFlag extends FlagBase {
    public volatile long value;
    public int intValue;

    public LongFlag(String feature, String name, FlagStore store) {
        super(feature, name, store);
    }

    @Override
    public final Object coerce(Object raw) {
        // The cast rejects any non-Long value with ClassCastException.
        return (Long) raw;
    }

    @Override
    public final Object parse(String raw) {
        // A non-numeric string throws NumberFormatException.
        return Long.parseLong(raw);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object getDefaultValue() {
        return (long) intValue;
    }

    @Override
    public final void setValue(Object value) {
        // Unboxing means a null value throws NullPointerException.
        this.value = (Long) value;
    }
}
