/*
 * Pairs an index with a CategoryDescriptor; ORDERING sorts items by the int key that
 * ValueExtractor takes from each.
 */
package unnamed;

import java.util.Comparator;

public final class OrderedItem {
  public int index;
  public CategoryDescriptor item;

  public static final Comparator ORDERING =
      Comparator.comparingInt(new ValueExtractor());
}
