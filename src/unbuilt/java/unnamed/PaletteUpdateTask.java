/*
 * Task that pushes item metadata to observers once the source reaches status 2. On the first run
 * it copies the source metadata and starts the scheduler's pending work. Every run then sends the
 * broadcaster's metadata to each callback. Any other status leaves everything unchanged.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.TaskRunnerImpl;

public final class PaletteUpdateTask implements Runnable {
    public MetadataBroadcaster state;

    @Override
    public final void run() {
        MetadataBroadcaster broadcaster = this.state;
        // Only status 2 does anything; other statuses skip the copy, the start step and all
        // notifications.
        if (broadcaster.source.status == 2) {
            ItemMetadata metadata = broadcaster.metadata;
            // The source metadata is copied field by field on first use, so later edits to the
            // broadcaster's copy do not change the source.
            if (metadata == null) {
                ItemMetadata sourceMetadata = broadcaster.source.metadata;
                ItemMetadata copy = new ItemMetadata();
                copy.type = sourceMetadata.type;
                copy.name = sourceMetadata.name;
                copy.url = sourceMetadata.url;
                copy.iconUrl = sourceMetadata.iconUrl;
                copy.isEnabled = sourceMetadata.isEnabled;
                broadcaster.metadata = copy;
            }

            broadcaster = this.state;
            metadata = broadcaster.metadata;
            // While the copy is disabled, its type is re-synced from the source on each run.
            // Enabled copies keep their own type.
            if (!metadata.isEnabled) {
                metadata.type = broadcaster.source.metadata.type;
            }

            // The started flag makes the scheduler work begin on only the first status-2 run.
            if (!broadcaster.started) {
                PaletteUpdateScheduler scheduler = broadcaster.scheduler;
                cul pending = new cul();
                TaskRunnerImpl taskRunner = (TaskRunnerImpl) scheduler.taskHost.taskRunner;
                TrackingPrefsTask task = new TrackingPrefsTask((byte)1);
                task.payload = pending;
                // The tracking task is posted with the pending object before the callback is
                // attached to that same object.
                taskRunner.y(task);
                ApkVerificationCallback callback = new ApkVerificationCallback((byte)1);
                callback.owner = scheduler;
                pending.j(callback, null);
                // Set after the callback is attached, so later runs skip this block.
                this.state.started = true;
            }

            broadcaster = this.state;
            ObserverList2 observers = broadcaster.observers;
            observers.getClass();
            ObserverIterator iterator = new ObserverIterator(observers);

            // Every registered callback receives the same metadata instance.
            while(iterator.hasNext()) {
                ((Callback)iterator.next()).onResult(this.state.metadata);
            }
        }

    }
}
