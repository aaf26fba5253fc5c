package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

// Mode 0 looks up a resource-keyed list from the held helper; any other mode returns the held list.
public final class ListOrResourceSupplier implements Supplier {
  public final byte mode;
  public Object source;

  public ListOrResourceSupplier(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object get() {
    Object localSource = source;
    if (mode != 0) {
      return (ArrayList) localSource;
    }
    BookmarkSortHelper helper = (BookmarkSortHelper) localSource;
    return ResourceUtils.getList(helper.items, 2131297286);
  }
}
