/*
 * Forwards a failure reason to the stored print write-result callback, which must be assigned
 * before reportFailure runs.
 */
package unnamed;

import android.print.PrintDocumentAdapter;

public final class PrintWriteFailureReporter {
    public PrintDocumentAdapter.WriteResultCallback writeResultCallback;

    public final void reportFailure(CharSequence failureReason) {
        this.writeResultCallback.onWriteFailed(failureReason);
    }
}
