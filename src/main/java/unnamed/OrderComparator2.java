package unnamed;

import java.util.Comparator;

public final class OrderComparator2 implements Comparator {
  @Override
  public final int compare(Object obj0, Object obj1) {
    return ((NameKeyedItem)obj0).start - ((NameKeyedItem)obj1).start;
  }
}
