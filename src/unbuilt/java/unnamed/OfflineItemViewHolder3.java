/*
 * Download list row holder that lets the base class bind first. It then fills two text views with
 * strings that DateFormatter builds from the row's OfflineItem, and sets the thumbnail's content
 * description from the item's V field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

public final class OfflineItemViewHolder3 extends DownloadItemViewHolder {
    public TextView primaryText;
    public TextView secondaryText;

    public OfflineItemViewHolder3(View view) {
        super(view);
    }

    @Override
    public final void bindItem(PropertyModel propertyModel, RecordBase recordBase) {
        super.bindItem(propertyModel, recordBase);
        // The record must be an OfflineItemListEntry, or the cast throws ClassCastException.
        OfflineItem offlineItem = ((OfflineItemListEntry) recordBase).item;
        this.primaryText.setText(DateFormatter.formatPrimaryText(offlineItem));
        this.secondaryText.setText(DateFormatter.formatSecondaryText(offlineItem));
        // thumbnailView is inherited from DownloadItemViewHolder and is set up there.
        this.thumbnailView.setContentDescription(offlineItem.V);
    }
}
