package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemStateFilter extends OfflineItemFilter {

    // The current state filter.
    public int state;

    /**
     * Implementation of {@link OfflineItemFilter.matches()}.
     * @return True if the specified <code>item</code> is excluded by the current state.
     */
    @Override
    public final boolean matches(OfflineItem item) {
        int itemFilterCode = DownloadUiUtils.mapItemToFilterCode(item);
        // An item with code 7 under state 0 reaches the final check and is excluded, so state 0
        // admits every code except 7.
        if (itemFilterCode != 7 && this.state != 7) {
            // A state of 0 lets every item through.
            return this.state != 0 && this.state != itemFilterCode;
        }
        // Code 7 on either side only matches itself.
        return itemFilterCode != this.state;
    }

    public OfflineItemStateFilter(OfflineItemFilterSource source) {
        super(source);
    }
}
