/*
 * Compares two NameKeyedItem objects by their start field, so sorting puts smaller starts first.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator2 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return ((NameKeyedItem)first).start - ((NameKeyedItem)second).start;
  }
}
