package unnamed;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

/** View holder for a list item backed by an {@link OfflineItem}. */
public final class OfflineItemViewHolder2 extends DownloadItemViewHolder {
    public TextView titleView;
    public TextView sizeView;
    public TextView dateView;

    /**
     * Creates an instance of {@link OfflineItemViewHolder2}.
     * @param itemView The top-level {@link View} of the item.
     */
    public OfflineItemViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(PropertyModel model, RecordBase itemRecordBase) {
        super.bind(model, itemRecordBase);
        OfflineItemListEntry entry = (OfflineItemListEntry) itemRecordBase;

        titleView.setText(DateFormatter.formatItem(entry.item));

        OfflineItem item = entry.item;
        sizeView.setText(AppContextHolder.context.getString(R.string.download_size_in_info_bar,
                UrlNativeBridge.formatForDisplay(1, item.url),
                Formatter.formatFileSize(AppContextHolder.context, item.totalSizeBytes)));
        dateView.setText(DateFormatter.formatDate(
                (Date) entry.date));
    }
}
