/*
 * Delivers a stored result code and exception to the listener of the owning session when run;
 * owner must be set before run.
 */
package unnamed;

import com.google.android.apps.aicore.client.api.AiCoreException;

public final class AiCoreErrorRunnable implements Runnable {
    public AiCoreSession owner;
    public int resultCode;
    public AiCoreException exception;

    @Override
    public final void run() {
        AiCoreSession session = this.owner;
        int result = this.resultCode;
        AiCoreException error = this.exception;
        // Result code 1 is passed on as 1 and any other code, e.g. 5, is reported as 0.
        session.listener.onResult(result != 1 ? 0 : 1, error);
    }
}
