/*
 * Key pairing a name with an Annotation: two keys are equal when both names and both annotations
 * are equal, and the hash is name hash * 31 + annotation hash. Neither part may be null, since
 * equals and hashCode call methods on both.
 */
package unnamed;

public final class CacheKey5 {
  public final Annotation key;
  public final String name;

  public CacheKey5(String str, Annotation annotation) {
    name = str;
    key = annotation;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof CacheKey5) {
      CacheKey5 cacheKey = (CacheKey5) obj;
      Annotation annotation = ((CacheKey5) obj).key;
      if (cacheKey.name.equals(name) && annotation.equals(key)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (name.hashCode() * 31) + key.hashCode();
  }
}
