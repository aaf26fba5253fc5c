/*
 * Starts fetching visuals for an offline item at the given icon width and height, reports through
 * the callback, and returns a Runnable to the caller.
 */
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.VisualsCallback;

public interface VisualsProvider
{
    Runnable fetchVisuals(OfflineItem item, int iconWidth, int iconHeight, VisualsCallback callback);
}
