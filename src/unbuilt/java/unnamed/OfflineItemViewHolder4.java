/*
 * Binds an offline item row: after the base binding, it fills title and subtitle with text from
 * DateFormatter and sets the thumbnail's content description from the item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

public final class OfflineItemViewHolder4 extends DownloadItemViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    public OfflineItemViewHolder4(View view) {
        super(view);
    }

    @Override
    public final void bind(PropertyModel model, RecordBase list) {
        super.bind(model, list);
        // The record must be an OfflineItemListEntry, or the cast fails.
        OfflineItem item = ((OfflineItemListEntry) list).item;
        this.titleView.setText(DateFormatter.getPrimaryText(item));
        this.subtitleView.setText(DateFormatter.getSecondaryText(item));
        this.thumbnailView.setContentDescription(item.V);
    }
}
