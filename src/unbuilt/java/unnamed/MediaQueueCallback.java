/*
 * Base callback for changes to a cast media queue. Every notification has an empty default, so
 * subclasses override only the ones they need, except onStatusChanged, which each concrete
 * subclass must implement.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public abstract class MediaQueueCallback {
    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onSessionEnded() {
    }

    public void onItemsInserted(int[] itemIds) {
    }

    public void onItemMoved(int[] itemIds, int index) {
    }

    public void onItemsLoaded(MediaQueueItem[] items) {
    }

    public void onItemsRemoved(int[] itemIds) {
    }

    /**
     * Takes two lists and a move count instead of an id array; the default body ignores all of
     * them.
     */
    public void onItemsReordered(ArrayList itemIds, ArrayList orderIds, int moveCount) {
    }

    public void onItemsUpdated(int[] itemIds) {
    }

    public void onMetadataChanged() {
    }

    public void onPreloadChanged() {
    }

    public void onQueueChanged() {
    }

    public abstract void onStatusChanged();
}
