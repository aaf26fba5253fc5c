/*
 * Holds six function and supplier fields for a permissions group preview as a value object.
 * Equality, hash and text form all cover every field in declaration order. Any null field makes
 * equals or hashCode throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionsGroupPreviewProvider {

  public Function1 getBitmap;

  public DetailItemsFunction getDetailItems;

  public Supplier2 enablePagination;

  public Supplier2 totalItemCount;

  public ActionHandler3 loadItems;

  public Supplier2 upfrontItems;

  /**
   * A subclass or another type never equals this. The first four fields use their own equals, so
   * two distinct instances can still be equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PermissionsGroupPreviewProvider)) {
      return false;
    }
    PermissionsGroupPreviewProvider other = (PermissionsGroupPreviewProvider) o;
    // loadItems and upfrontItems are compared by identity.
    return getBitmap.equals(other.getBitmap)
        && getDetailItems.equals(other.getDetailItems)
        && enablePagination.equals(other.enablePagination)
        && totalItemCount.equals(other.totalItemCount)
        && loadItems == other.loadItems
        && upfrontItems == other.upfrontItems;
  }

  @Override
  public final int hashCode() {
    // Standard multiply-by-31 fold over the six fields. Identity-equal objects share a hashCode,
    // so the identity fields stay consistent with equals.
    return ((((getBitmap.hashCode() * 31 + getDetailItems.hashCode()) * 31
                            + enablePagination.hashCode())
                        * 31
                    + totalItemCount.hashCode())
                * 31
            + loadItems.hashCode())
        * 31
        + upfrontItems.hashCode();
  }

  @Override
  public final String toString() {
    // Lists every field by name in declaration order, using each field's own toString.
    return "PermissionsGroupPreviewProvider(getBitmap=" + getBitmap
        + ", getDetailItems=" + getDetailItems
        + ", enablePagination=" + enablePagination
        + ", totalItemCount=" + totalItemCount
        + ", loadItems=" + loadItems
        + ", upfrontItems=" + upfrontItems + ")";
  }
}
