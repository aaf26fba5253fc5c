/*
 * Runnable shared by a batch of bitmap loads that adds queue items once the whole batch is done.
 * Each run increments the shared counter. Only the run that brings the counter to requests.size()
 * goes on, and only if the owner is not released and bit 4 of the session state flags is set. It
 * then pairs each future with the request at the same index and inserts the item at startIndex
 * plus that index.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.session.legacy.MediaDescriptionCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapAssembler implements Runnable {
    public PlayerStateHolder owner;
    /**
     * Shared across every runnable of one batch; must start at 0 so exactly one increment reaches
     * requests.size().
     */
    public AtomicInteger remaining;
    public List requests;
    /**
     * Must be index-aligned with requests; a null entry means that item has no bitmap.
     */
    public ArrayList futures;
    public int startIndex;

    @Override
    public final void run() {
        PlayerStateHolder owner = this.owner;
        AtomicInteger remaining = this.remaining;
        List requests = this.requests;
        ArrayList futures = this.futures;
        int startIndex = this.startIndex;
        // Because the counter is incremented before the checks, a released owner or a cleared flag
        // at that moment skips the batch for good.
        if (remaining.incrementAndGet() == requests.size() && !owner.released && (owner.session.impl.state.getFlags() & 4L) != 0L) {
            for (int index = 0; index < futures.size(); index++) {
                Future future = (zdf) futures.get(index);
                Bitmap bitmap;
                if (future != null) {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        future.isDone();
                        bitmap = (Bitmap) FutureUtils.getUninterruptibly(future);
                    } catch (CancellationException | ExecutionException e) {
                        Object lock;
                        lock = Logger2.lock;
                        synchronized (lock) {
                            Logger2.warn("Failed to get bitmap", e);
                        }
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
                SessionHolder holder = owner.session;
                MediaDescriptionCompat compat = MediaDescriptions.create((SerializedRequest) requests.get(index), bitmap);
                // Example: startIndex 3 with three requests inserts at positions 3, 4 and 5, in
                // list order.
                holder.impl.addQueueItem(compat, startIndex + index);
            }
        }
    }
}
