/*
 * Tracks one print job's target, page setup, callbacks and cleanup task, and tears all of them
 * down in destroy.
 */
package unnamed;

import android.print.PrintAttributes;

import org.chromium.printing.Printable;

public final class PrintingSession {
    public String message;
    public int targetId;
    public int targetFrameId;
    public int pageCount;
    public PrintAttributes.MediaSize mediaSize;
    public int[] pages;
    public PrintResultCallback resultCallback;
    public Printable printable;
    public byte state;
    public Runnable cleanupTask;
    public boolean started;
    public boolean printableActive;
    public boolean inProgress;
    public boolean destroyed;
    public LayoutHandler layoutHandler;
    public WriteHandler writeHandler;

    public final void destroy() {
        // Only the first call does any work; later calls return at once, including calls made from
        // the cleanup task.
        if (!destroyed) {
            destroyed = true;
            // The printable is notified with the target ids only if it was marked active and is
            // still set.
            if (printableActive) {
                Printable printable = this.printable;
                if (printable != null) {
                    printable.e(targetId, targetFrameId);
                }
            }
            printableActive = false;
            // The targets are reset to -1 only after the printable call, because that call uses
            // the old ids.
            targetId = -1;
            targetFrameId = -1;
            inProgress = false;
            // A pending result is reported once before the session is torn down
            if (state == 1) {
                PrintResultCallback resultCallback = this.resultCallback;
                if (resultCallback != null) {
                    resultCallback.onFinished(message);
                }
            }
            // Whatever the prior state was, the session ends in state 2.
            state = 2;
            this.resultCallback = null;
            Runnable cleanupTask = this.cleanupTask;
            // The field is cleared before the task runs, and destroyed is already true, so the
            // task sees a finished session.
            this.cleanupTask = null;
            this.printable = null;
            layoutHandler = null;
            mediaSize = null;
            pages = null;
            if (cleanupTask != null) {
                ((CleanupRunnable) cleanupTask).run();
            }
        }
    }
}
