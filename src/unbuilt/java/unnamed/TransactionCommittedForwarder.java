/*
 * Adapts the platform SurfaceControl commit listener to the androidx compat listener by forwarding
 * each commit callback to mExternalListener, which must be set before any commit arrives.
 */
package unnamed;

import android.view.SurfaceControl;

import androidx.graphics.surface.SurfaceControlCompat$TransactionCommittedListener;

public final class TransactionCommittedForwarder implements SurfaceControl.TransactionCommittedListener
{
    public SurfaceControlCompat$TransactionCommittedListener mExternalListener;

    @Override
    public final void onTransactionCommitted() {
        this.mExternalListener.onTransactionCommitted();
    }
}
