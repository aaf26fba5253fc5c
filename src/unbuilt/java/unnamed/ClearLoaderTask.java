/*
 * Runs the loader under the holder's lock and stores the result in holder.result; the exception
 * handlers clear the holder's pending entry.
 */
package unnamed;

public final class ClearLoaderTask implements Runnable {
    public LoaderHolder holder;
    public LoaderTask loader;

    @Override
    public final void run() {
        LoaderHolder h = this.holder;
        LoaderTask task = this.loader;

        synchronized (h.lock) {
            try {
                h.result = (LoadResult) ofb.c(task);
                throw null;
            } catch (Exception e) {
                PendingTask pending = h.pending;
                // The pending entry is cleared only while it still refers to this task, so a newer
                // pending task stays in place; the same check runs before a Throwable is rethrown.
                if (pending != null && pending.task == task) {
                    h.pending = null;
                }
            } catch (Throwable throwable) {
                PendingTask pending = h.pending;
                if (pending != null && pending.task == task) {
                    h.pending = null;
                }
                throw throwable;
            }
        }
    }
}
