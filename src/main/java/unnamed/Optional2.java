/*
 * Wraps a possibly null reference; fromNullable accepts null and orNull returns it unchanged.
 */
package unnamed;

/** An optional reference: present or absent. */
public final class Optional2 {
    public final Object value;

    /**
     * Private, so fromNullable is the only way to make one.
     */
    private Optional2(Object value) {
        this.value = value;
    }

    public static Optional2 fromNullable(Object value) {
        return new Optional2(value);
    }

    public final Object orNull() {
        return value;
    }
}
