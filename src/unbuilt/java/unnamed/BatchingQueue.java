/*
 * Hands out the next batch of uploads under a shared lock. The fast queue takes priority and
 * yields one item per call. Otherwise the pending queue is drained up to a byte budget read from a
 * long flag. When nothing is available, the draining flag is cleared. A static helper reports an
 * error only when a boolean flag evaluates true.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class BatchingQueue {
    public boolean draining;
    public ArrayDeque fastQueue;
    public Object lock;
    public ArrayDeque pendingQueue;

    public final ArrayList takeBatch(Context context) {
        ArrayList batch = new ArrayList();
        FeatureFlags11.provider.get();
        // The byte budget is evaluated against the context before the lock is taken, so the flag
        // lookup never runs while holding it.
        long maxBytes = ((Long) DefaultConfig3.delegate.longFlag(7, 524288L, "45735492").evaluate(context)).longValue();
        synchronized (this.lock) {
            if (this.fastQueue.isEmpty()) {
                long totalBytes = 0;
                while (!this.pendingQueue.isEmpty()) {
                    byte[] payload = ((PendingUpload) this.pendingQueue.element()).message.data;
                    // An entry without a payload is never combined with others: it goes alone into
                    // an empty batch, and otherwise the batch ends just before it.
                    if (payload == null) {
                        if (batch.isEmpty()) {
                            batch.add((PendingUpload) this.pendingQueue.remove());
                        }
                        break;
                    }
                    totalBytes += payload.length;
                    // The first item is taken even when it alone exceeds the budget; for example,
                    // with a 524288 budget, payloads of 300000 and 300000 give a batch of one,
                    // because the running total 600000 only stops the second.
                    if (!batch.isEmpty() && totalBytes > maxBytes) {
                        break;
                    }
                    batch.add((PendingUpload) this.pendingQueue.remove());
                }
                if (batch.isEmpty()) {
                    synchronized (this.lock) {
                        this.draining = false;
                    }
                }
                return batch;
            }
            PendingUpload pendingUpload = (PendingUpload) this.fastQueue.remove();
            // The item that empties the fast queue is rebuilt with complete set and bit 2 added to
            // its flags, so only the last fast item carries that marking.
            if (this.fastQueue.isEmpty()) {
                PendingUploadBuilder builder = pendingUpload.toBuilder();
                builder.complete = true;
                builder.flags |= 2;
                pendingUpload = builder.build();
            }
            batch.add(pendingUpload);
            return batch;
        }
    }

    public static void reportIfEnabled(int i, Context context, String str) {
        FeatureFlags11.provider.get();
        if (((Boolean) DefaultConfig3.delegate.booleanFlag("45863245", 3, false).evaluate(context)).booleanValue()) {
            ErrorReporter4.getInstance().report(i, str);
        }
    }
}
