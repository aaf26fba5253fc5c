/*
 * View holder that runs the base binding, then sets the thumbnail's content description to the
 * bound entry's item title. The record must be an OfflineItemListEntry, or the cast fails.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ContentDescriptionViewBinder extends DownloadItemViewHolder {
    public ContentDescriptionViewBinder(View view) {
        super(view);
    }

    @Override // unnamed.DownloadItemViewHolder
    public final void bind(PropertyModel propertyModel, RecordBase recordBase) {
        super.bind(propertyModel, recordBase);
        this.thumbnailView.setContentDescription(((OfflineItemListEntry) recordBase).item.title);
    }
}
