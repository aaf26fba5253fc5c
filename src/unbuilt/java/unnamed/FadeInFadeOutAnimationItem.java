/*
 * Value object pairing a key with a transition handler, with equality and hashing over both.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
  public Object key;
  public ActionHandler3 transition;
  @Override
  public boolean equals(Object other) {
    // Keys compare by value, with two nulls equal, while transitions compare by reference
    // identity.
    return this == other
        ||
        other instanceof FadeInFadeOutAnimationItem
        && RuntimeUtils.equalsNullSafe(this.key, ((FadeInFadeOutAnimationItem) other).key)
        && this.transition == ((FadeInFadeOutAnimationItem) other).transition
        ;
  }

  @Override
  public int hashCode() {
    // Hash is the key's hash, or 0 for a null key, times 31 plus the transition's hash.
    return (((this.key == null ? 0 : this.key.hashCode()) * 31) + this.transition.hashCode());
  }
  @Override
  public String toString() { return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")"; }
}
