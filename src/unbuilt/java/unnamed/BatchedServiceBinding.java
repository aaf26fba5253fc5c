/*
 * On close, posts a BatchEndTask that points back at this object to the host's handler, records a
 * trace event, and then closes any nested pending batch.
 */
package unnamed;

import android.os.Handler;

import org.chromium.base.TraceEvent;
import org.chromium.base.process_launcher.ScopedServiceBindingBatch;

public final class BatchedServiceBinding extends ScopedServiceBindingBatch {
    public static volatile BindingBatchState sInstance;

    public BindingBatchState host;
    public ServiceBindingBatch pendingBatch;

    @Override
    public final void close() {
        Handler handler = host.handler;
        // The task runs later on the handler's looper, not inside close.
        BatchEndTask task = new BatchEndTask((byte) 0);

        task.binding = this;

        handler.post(task);
        TraceEvent.e(4194305L, "ScopedServiceBindingBatch");

        // A null pendingBatch means there is no nested batch to close.
        ServiceBindingBatch innerBatch = pendingBatch;
        if (innerBatch != null) {
            innerBatch.close();
        }
    }
}
