package unnamed;

import java.util.Locale;

/**
 * type is fixed at construction, but value may change between get calls.
 */
public final class CountFormatter implements Provider4 {
    public long value;
    public final byte type;

    public CountFormatter(byte type) {
        this.type = type;
    }

    // Type 0 returns the raw value, type 1 its decimal text, any other type scientific notation.
    @Override
    public final Object get() {
        if (this.type == 0) {
            return this.value;
        }
        if (this.type == 1) {
            return String.valueOf(this.value);
        }
        Object[] arr = new Object[1];
        arr[0] = (double) this.value;
        // Locale.US keeps '.' as the separator whatever the device locale. For example, 12345
        // gives "1.2e+04".
        return String.format(Locale.US, "%.1e", arr);
    }
}
