/*
 * Runnable that calls the held listener's onTransactionCommitted each time it runs; a null
 * listener throws NullPointerException.
 */
package unnamed;

import androidx.graphics.surface.SurfaceControlCompat;

public final class TransactionCommitRunnable implements Runnable {
    public SurfaceControlCompat.TransactionCommittedListener listener;

    @Override
    public final void run() {
        listener.onTransactionCommitted();
    }
}
