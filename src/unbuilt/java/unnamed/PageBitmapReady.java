/*
 * PageEvent whose identity is pageNum alone: two instances with the same pageNum are equal and
 * have the same hash code. pageNum is mutable, so changing it after the object is used as a map
 * key or set element changes its hash.
 */
package unnamed;

/** Event emitted when a bitmap for {@code pageNum} is available. */
public final class PageBitmapReady implements PageEvent {
  public int pageNum;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PageBitmapReady)) {
      return false;
    }
    return pageNum == ((PageBitmapReady) o).pageNum;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so page 7 hashes to 7.
    return Integer.hashCode(pageNum);
  }

  @Override
  public final String toString() {
    return "PageBitmapReady(pageNum=" + pageNum + ")";
  }
}
