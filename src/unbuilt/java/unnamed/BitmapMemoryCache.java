/*
 * Completes pending bitmap loads. When a load finishes, every request waiting on the plain key or
 * on the key plus size is collected. A non-null bitmap is stored under the sized key and handed to
 * those requests, while a null result is recorded in the tracker with EMPTY_MARKER and the
 * requests receive null. Requests wait in two maps: one keyed by the sized key holds sets of
 * requests, and one keyed by the plain key holds a single request, and a finished load drains
 * both. Once destroyed is set, finished loads are ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

import org.chromium.base.task.PostTask;

public final class BitmapMemoryCache {
    // Recorded for keys whose load produced no bitmap.
    public static final Object EMPTY_MARKER = new Object();
    public BitmapCache2 diskCache;
    public KeyedLruCache tracker;
    public LinkedHashMap callbacksByKey;
    public LinkedHashMap callbacksByKeySize;
    public CacheListener listener;
    public boolean destroyed;
    public int peakSize;
    public byte trimLevel;

    /**
     * Builds the sized key: key "a" with size 64 gives "a, size=64", so one source can be cached
     * at several sizes under separate entries.
     */
    public static String keyFor(int size, String key) {
        return "" + key + ", size=" + size;
    }

    public final void finishLoad(String key, Bitmap bitmap, int size) {
        if (!this.destroyed) {
            BindingSet bindings = new BindingSet(0);
            String sizedKey = keyFor(size, key);
            // Removing the entries from both maps means a later finish for the same key will not
            // notify these requests again.
            BindingSet removed = (BindingSet) this.callbacksByKeySize.remove(sizedKey);
            if (removed != null) {
                bindings.addAll(removed);
            }
            OfflineVisualsRequest request = (OfflineVisualsRequest) this.callbacksByKey.remove(key);
            if (request != null) {
                bindings.add(request);
            }
            // With nobody waiting, the bitmap is not stored anywhere, but a trim task is still
            // posted.
            if (bindings.isEmpty()) {
                CacheTrimTask task = new CacheTrimTask();
                task.cache = this;
                PostTask.c(7, task);
            } else {
                if (bitmap != null) {
                    this.diskCache.putBitmap(sizedKey, bitmap);
                    // A successful load clears any earlier empty marker for this key.
                    this.tracker.remove(key);
                    int previousPeak = this.peakSize;
                    KeyedLruCache memoryCache = this.diskCache.getMemoryCache();
                    int currentSize;
                    synchronized (memoryCache.lock) {
                        currentSize = memoryCache.currentSize;
                    }
                    // peakSize keeps the largest memory-cache size seen so far, and the current
                    // size is read under the cache's own lock.
                    this.peakSize = Math.max(previousPeak, currentSize);
                    IndexedIterator iterator = new TargetIterator(bindings);
                    while (iterator.hasNext()) {
                        ((OfflineVisualsRequest) iterator.next()).deliverVisuals(bitmap);
                    }
                } else {
                    // Marks the key as having produced no bitmap, and each waiting request is then
                    // given null.
                    this.tracker.put(key, BitmapMemoryCache.EMPTY_MARKER);
                    IndexedIterator iterator = new TargetIterator(bindings);
                    while (iterator.hasNext()) {
                        ((OfflineVisualsRequest) iterator.next()).deliverVisuals(null);
                    }
                }
                // The trim task is posted only after every waiting request has had its delivery
                // call.
                CacheTrimTask task = new CacheTrimTask();
                task.cache = this;
                PostTask.c(7, task);
            }
        }
    }
}
