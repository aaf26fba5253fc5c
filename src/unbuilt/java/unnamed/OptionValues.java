/*
 * Holds option-to-value entries in an ArrayMapImpl and serves them as a DigestableKey: getValue
 * falls back to the option's a field for absent keys, equality and hash delegate to the map, and
 * updateDigest feeds every entry into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

/* Option values keyed by option; each entry is fed into a message digest. */
public final class OptionValues implements DigestableKey {
    public final ArrayMapBase values = new ArrayMapImpl(0);

    public final Object getValue(t4j option) {
        // containsKey is checked rather than a null result, so a stored null value is returned as
        // null instead of the fallback.
        return this.values.containsKey(option) ? this.values.get(option) : option.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionValues) {
            return this.values.equals(((OptionValues) obj).values);
        }
        return false;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            ArraySet2 map = this.values;
            if (i < map.size) {
                t4j option = (t4j) map.keyAt(i);
                Object value = this.values.valueAt(i);
                DigestUpdater digestUpdater = option.b;
                // the key bytes are encoded once and cached on the option
                if (option.d == null) {
                    option.d = option.c.getBytes(DigestableKey.UTF8);
                }
                // Each entry passes the cached key bytes, its value and the digest to that
                // option's DigestUpdater b.
                digestUpdater.updateDigest(option.d, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
