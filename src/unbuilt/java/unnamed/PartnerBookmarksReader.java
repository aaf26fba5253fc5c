/*
 * Tracks partner bookmark reading and passes completion and shutdown to native code through a
 * native handle. isReadyToComplete needs no pending items and both reading and customization
 * resolving finished. markCreationComplete signals native only when both flags are set.
 * finishWriting saves changed bookmark ids to SharedPreferences, may release active observers,
 * then signals native and zeroes the handle, once.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PartnerBookmarksReader {
    /**
     * Static, so one observer set is shared by every reader.
     */
    public static final HashSet pendingObservers = new HashSet();
    public BookmarkStore store;
    public long nativeHandle;
    public Context context;
    public Object pendingCallback;
    public int pendingCount;
    public boolean done;
    public boolean clearObservers;
    public boolean finishedReading;
    public boolean finishedResolving;

    public boolean isReadyToComplete() {
        int count = pendingCount;
        boolean readComplete = finishedReading;
        // All three conditions must hold; e.g. pendingCount 1 with both flags set still gives
        // false.
        if (count == 0 && readComplete) {
            return finishedResolving;
        }
        return false;
    }

    public void markCreationComplete() {
        boolean readComplete = finishedReading;
        boolean resolveComplete = finishedResolving;
        if (readComplete && resolveComplete) {
            Log.i("cr_PartnerBMReader", "Partner bookmarks creation complete.");
            long handle = nativeHandle;
            N.VJ(135, handle);
            return;
        }
        // When either flag is false, nothing reaches native; the flag values are only logged.
        StringBuilder sb = new StringBuilder("Failed to mark creation complete, mFinishedReading=");
        sb.append(readComplete);
        sb.append(", mFinishedResolvingBrowserCustomizations=");
        sb.append(resolveComplete);
        String msg = sb.toString();
        Log.i("cr_PartnerBMReader", msg);
    }

    public void finishWriting() {
        boolean done = this.done;
        // The done flag makes this body run once, so the zeroed handle is never passed to native
        // afterwards.
        if (done) {
            return;
        }
        BookmarkStore store = this.store;
        // Prefs are rewritten only when the live map differs from the last saved map. The
        // clear-then-refill replaces every stored key rather than merging.
        if (store != null && !store.savedEntries.equals(store.entries)) {
            SharedPreferences prefs = store.prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            Set<Map.Entry<String, Long>> nodes = store.entries.entrySet();
            for (Map.Entry entry : nodes) {
                String id = (String) entry.getKey();
                Long nodeId = (Long) entry.getValue();
                long value = nodeId.longValue();
                editor.putLong(id, value);
            }
            editor.apply();
        }
        boolean clear = clearObservers;
        if (clear) {
            Iterator it = pendingObservers.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    break;
                }
                BookmarkPageState observer = (BookmarkPageState) it.next();
                boolean isActive = observer.active;
                // Inactive observers are skipped, and each released one is marked inactive so it
                // is not released twice; the set itself is never emptied.
                if (isActive) {
                    observer.release();
                    observer.active = false;
                }
            }
        }
        long handle = nativeHandle;
        N.VJ(134, handle);
        // The handle is zeroed only after the native call has used it.
        nativeHandle = 0L;
        done = true;
        this.done = done;
    }
}
