package unnamed;

import java.io.IOException;

/**
 * A task that saves tab metadata for a TaskDispatcher in three phases. onPreExecute serializes the
 * metadata. doInBackground records a histogram and writes the data. onPostExecute notifies
 * observers if this task is still the dispatcher's current save. A destroyed dispatcher or a
 * cancelled task makes every phase drop the work.
 */
public final class MetadataSaveTask extends AsyncTaskBase {
    public ObjectPair3 pendingSave;
    public final TaskDispatcher storage;

    public MetadataSaveTask(TaskDispatcher impl) {
        this.storage = impl;
    }

    @Override
    public final Object doInBackground() {
        // Nothing is written when serialization failed, was skipped, or the task was cancelled.
        if (!(this.pendingSave == null || this.cancelled.get())) {
            TaskDispatcher impl = this.storage;
            // The histogram name ends with the dispatcher's kind as text, and false is the value
            // recorded.
            HistogramRecorder.recordBoolean("Tabs.Metadata.SyncSave.".concat(TaskDispatcher.kindToString(impl.kind)), false);
            impl.saveMetadata(this.pendingSave);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void result = (Void) obj;
        TaskDispatcher impl = this.storage;
        // A destroyed dispatcher or a cancelled task only discards the pending data; observers are
        // not told.
        if (impl.destroyed || this.cancelled.get()) {
            this.pendingSave = null;
        } else if (impl.saveTask == this) {
            impl.saveTask = null;
            ObserverList2 observers = impl.observers;
            ObserverIterator iterator = new ObserverIterator(observers);
            while (iterator.hasNext()) {
                ((TaskStep) iterator.next()).onSaveFinished();
            }
            this.pendingSave = null;
        }
    }

    @Override
    public final void onPreExecute() {
        TaskDispatcher impl = this.storage;
        if (!impl.destroyed && !this.cancelled.get()) {
            try {
                this.pendingSave = impl.serializeMetadata();
            } catch (IOException e) {
                this.pendingSave = null;
            }
        }
    }
}
