/*
 * Static argument checks that throw on bad input. checkEntry rejects a key or value that is null,
 * and checkNonNegative rejects a count below zero with IllegalArgumentException.
 */
package unnamed;

public abstract class MapPreconditions {
    public static void checkEntry(Object key, Object value) {
        // The key is tested first, so an entry where both sides are null is reported as a null
        // key.
        if (key == null) {
            String valueText = String.valueOf(value);
            Failures.throwNullPointer("null key in entry: null=" + valueText);
        } else if(value != null) {
            // No error
        } else {
            String keyText = String.valueOf(key);
            Failures.throwNullPointer(StringConcatenator.concat("null value in entry: ", keyText, "=null"));
        }
    }

    public static void checkNonNegative(int count, String name) {
        if(count < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + count);
        }
    }
}
