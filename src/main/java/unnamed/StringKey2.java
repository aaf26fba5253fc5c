/*
 * Wraps a nullable string so that instances compare and hash by that string alone, with EMPTY as a
 * shared instance holding null.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds an optional string and compares by its value.
 */
public final class StringKey2 implements ActivityComponents {
    public String key;
    /**
     * EMPTY holds a null key, so it equals every other instance whose key is null.
     */
    public static final StringKey2 EMPTY;
    static {
        StringKey2 key = new StringKey2();
        key.key = null;
        StringKey2 objectKey = key;
        EMPTY = objectKey;
    }
    @Override
    public final boolean equals(Object other) {
        boolean crossedKey;
        if (other == this) {
            crossedKey = true;
        } else if (!(other instanceof StringKey2)) {
            crossedKey = false;
        } else {
            StringKey2 otherStringKey = (StringKey2) other;
            String objectKey = this.key;
            String otherKey = otherStringKey.key;
            // Objects.equals treats two null keys as equal, which agrees with hashCode giving 0
            // for a null key.
            crossedKey = Objects.equals(objectKey, otherKey);
        }
        return crossedKey;
    }
    @Override
    public final int hashCode() {
        return Objects.hashCode(key);
    }
}
