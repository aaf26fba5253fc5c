/*
 * Base class whose equals and hashCode depend only on the public hashKey field, so distinct
 * objects sharing a hashKey compare equal; both methods are final.
 */
package unnamed;

public abstract class IdentityKeyedBase {
  public int hashKey = 0;

  @Override
  public final boolean equals(Object other) {
    boolean equal;
    if(this == other) {
        equal = true;
    }
    else if(other instanceof IdentityKeyedBase && this.hashKey == ((IdentityKeyedBase)other).hashKey) {
        equal = true;
    }
    else {
        equal = false;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    return this.hashKey;
  }
}
