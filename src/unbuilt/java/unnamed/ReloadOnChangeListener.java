/*
 * List observer that ignores the position, count and payload of every change, insertion or removal
 * and simply asks reloader to reload; reloader must be set before any event arrives.
 */
package unnamed;

public final class ReloadOnChangeListener implements ListObserver {

    public ListReloader reloader;

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      // The changed range is not used, so even a change to one item triggers a full reload.
      reloader.reload();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      reloader.reload();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, TextHolder payload) {
      reloader.reload();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      reloader.reload();
    }
  }
