/*
 * When run, reports the current filter to the callback. It uses filter id 7 when the filter
 * model's key property is 1 and the selector's selected filter otherwise, mapped through
 * FilterType.fromId.
 */
package unnamed;

public final class DeferredValueRunnable implements Runnable {
    public FilterStateHost state;
    public FilterCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        FilterStateHost host = this.state;
        FilterCallback callback = this.callback;
        FilterModel source = host.coordinator.filterModel;

        int filterId;
        if (source.properties.getInt(FilterProperties.FILTER_KEY) == 1) {
            filterId = 7;
        } else {
            filterId = source.selector.getSelectedFilter();
        }
        callback.onFilterReady(FilterType.fromId(filterId));
    }
}
