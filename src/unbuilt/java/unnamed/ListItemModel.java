/*
 * SelectionInfo over a list of items, with an extra mutable label.
 */
package unnamed;

import java.util.List;

public final class ListItemModel extends SelectionInfo {
  public String label;

  public ListItemModel(List items) {
      super(items);
    }
}
