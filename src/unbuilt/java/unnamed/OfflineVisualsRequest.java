/*
 * Holds the details of one visuals request for an offline item and delivers the result to its
 * callback. deliverVisuals turns a non-null bitmap into visuals whose icon is that bitmap. It
 * always passes the item's id along, and the callback must be a VisualsCallbackAdapter.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.components.offline_items_collection.VisualsCallback;

public final class OfflineVisualsRequest {
  public OfflineContentAggregatorBridge bridge;
  public VisualsCallback callback;
  public int height;
  public OfflineItem item;
  public int width;

  public final String getNamespace() {
    return item.id.namespace;
  }

  public final void deliverVisuals(Bitmap bitmap) {
    VisualsCallback callback = this.callback;
    ItemContentId contentId = item.id;

    // A null bitmap yields null visuals, not a visuals object without an icon.
    OfflineItemVisuals visuals = null;
    if (bitmap != null) {
      visuals = new OfflineItemVisuals();
      visuals.icon = bitmap;
    }

    ((VisualsCallbackAdapter) callback).onVisualsAvailable(contentId, visuals);
  }
}
