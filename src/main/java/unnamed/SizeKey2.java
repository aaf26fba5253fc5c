/*
 * Value key of a nullable scale and a cacheKey, compared null-safely field by field in equals.
 */
package unnamed;

public final class SizeKey2 {
  public Float scale;
  public Easing2 cacheKey;

  @Override
  public final boolean equals(Object obj) {
    return obj == this
        || ((obj instanceof SizeKey2)
            && RuntimeUtils.areEqual(((SizeKey2) obj).scale, scale)
            && RuntimeUtils.areEqual(((SizeKey2) obj).cacheKey, cacheKey));
  }

  @Override
  public final int hashCode() {
    // A null scale hashes as 0, but cacheKey must be non-null here.
    return ((scale == null ? 0 : scale.hashCode()) * 961) + cacheKey.hashCode();
  }
}
