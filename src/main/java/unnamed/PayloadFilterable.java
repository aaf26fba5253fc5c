package unnamed;

import com.google.android.libraries.sharing.sharekit.data.payload.MutableMultiItemPayloadDelegate;
import com.google.android.libraries.sharing.sharekit.data.payload.PayloadItem;

import java.util.ArrayList;
import java.util.List;

public interface PayloadFilterable {

  /**
   * A single-item list is returned as is, without filtering. Otherwise a new list holds only items
   * where isReady() is true. An empty list yields a new empty list.
   */
  default List getFilteredItems() {
    MutableMultiItemPayloadDelegate delegate = (MutableMultiItemPayloadDelegate) this;
    Object result;
    if (delegate.items.size() != 1) {
      List filteredItems = new ArrayList();

      for (Object data : delegate.items) {
        if (((PayloadItem) data).isReady()) {
          filteredItems.add(data);
        }
      }

      result = filteredItems;
    } else {
      result = delegate.items;
    }

    return (List) result;
  }

}
