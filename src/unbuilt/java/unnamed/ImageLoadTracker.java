/*
 * Tracks one batch of image loads for a host. onPending collects request ids while the host is
 * active. Each success or failure is stored in results, and once every pending id has a result the
 * host receives a combined status and result, after which both collections are cleared. Cancelling
 * sets a cancel status directly, and nothing happens while the host is inactive.
 */
package unnamed;

import android.util.Size;

import com.bumptech.glide.load.engine.GlideException;

import java.util.HashMap;
import java.util.HashSet;

public final class ImageLoadTracker implements ResultSink {
    public boolean enabled;
    public ImageHost host;
    /**
     * Ids awaiting a result. Ids are added only while enabled is true.
     */
    public HashSet pendingIds;
    /**
     * Maps a request id to true on success and false on failure. It may also hold ids that were
     * never pending.
     */
    public HashMap results;

    @Override
    public final void onStart(int i, ImageList imageList, MediaFrame mediaFrame, Size size, Size size2, String str) {
    }

    @Override
    public final void onPrefetch(int i, ImageList imageList, MediaFrame mediaFrame) {
    }

    public final void recordResult(int id, boolean success) {
        HashSet ids = this.pendingIds;
        HashMap results = this.results;
        ImageHost host = this.host;
        if (host.active) {
            Integer resultId = id;
            results.put(resultId, success);
            // containsAll on an empty pending set is true, so with no pending ids any single
            // result completes the batch at once.
            if (results.keySet().containsAll(ids)) {
                int failures = 0;
                for (Integer runId : (HashSet<Integer>) ids) {
                    runId.getClass();
                    if (!((Boolean) results.get(runId)).booleanValue()) {
                        failures++;
                    }
                }
                int total = ids.size();
                // For example, 3 ids with 1 failure give status 3 and result 4. With 0 failures
                // they give status 2 and result 2, and with all 3 failed they give status 4 and
                // result 4.
                int status = 4;
                int result = 4;
                // With no pending ids, failures and total are both 0, so this result decides the
                // status.
                if (failures != total || (total == 0 && success)) {
                    if (failures > 0) {
                        status = 3;
                        result = 4;
                    } else {
                        status = 2;
                        result = 2;
                    }
                }
                host.setStatus(status);
                host.setResult(ResultCodes.toResultCode(result));
                // Emptying pendingIds lets the next onPending treat its id as the start of a new
                // batch and reset the host.
                ids.clear();
                results.clear();
            }
        }
    }

    @Override
    public final void onCancel(int i, ImageList imageList, MediaFrame mediaFrame) {
        ImageHost host = this.host;
        if (host.active) {
            // The cancel result 2 is passed directly, not through toResultCode, and pending ids
            // and results are left as they are.
            host.setStatus(5);
            host.setResult(2);
        }
    }

    @Override
    public final void onPending(int id) {
        HashSet ids = this.pendingIds;
        ImageHost host = this.host;
        if (host.active) {
            // The host resets even when enabled is false. In that case pendingIds stays empty, so
            // every pending call resets the host again.
            if (ids.isEmpty()) {
                host.reset();
            }
            if (this.enabled) {
                ids.add(id);
            }
        }
    }

    @Override
    public final void onEnd(int i) {
    }

    @Override
    public final void onSuccess(int id, ImageList imageList, MediaFrame mediaFrame, Integer num, int i) {
        recordResult(id, true);
    }

    @Override
    public final void onFailure(int id, ImageList imageList, MediaFrame mediaFrame, Size size, GlideException glideException) {
        recordResult(id, false);
    }
}
