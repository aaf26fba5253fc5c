/*
 * Wraps a header name as a case-insensitive map key. of lowercases the name, and equals and
 * hashCode compare only that lowercased text.
 */
package unnamed;

import java.util.Locale;

public final class HeaderKey {
    public String key;

    public static HeaderKey of(String name) {
        for (int i = name.length() - 1; i >= 0; i--) {
            if (name.charAt(i) > 127) {
                break;
            }
        }
        // Locale.US keeps the lowercasing the same on every device locale, so "Content-Type" and
        // "CONTENT-TYPE" both become "content-type" and compare equal.
        String lowerKey = name.toLowerCase(Locale.US);
        HeaderKey key = new HeaderKey();
        if (lowerKey != null) {
            key.key = lowerKey;
            return key;
        }
        Failures.throwNullPointer("Null key");
        return null;
    }

    public boolean equals (Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof HeaderKey) {
            HeaderKey otherKey = (HeaderKey)other;
            return this.key.equals(otherKey.key);
        } else {
            return false;
        }
    }

  public int hashCode () {
     // Only key feeds the hash, so keys that are equal under equals always hash equal.
     return 1000003 ^ this.key.hashCode();
  }

  public String toString () {
      return "HeaderKey{key=" + this.key + "}";
  }
}
