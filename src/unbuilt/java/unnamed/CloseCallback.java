/*
 * One-argument function on an OffsetProvider that either refreshes it or cancels its pending job,
 * chosen by kind, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CloseCallback implements Function1 {
    public final byte kind;

    public CloseCallback(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        OffsetProvider offsetProvider = (OffsetProvider) obj;
        // A nonzero kind cancels the pending job if there is one; with no job it does nothing.
        if (i != 0) {
            JobHandle jobHandle = offsetProvider.pendingJob;
            if (jobHandle != null) {
                ((JobHandleImpl) jobHandle).cancel();
            }
            return unitValue;
        }
        // Kind 0 refreshes only while the provider is active, and any throwable from the check or
        // refresh goes to the lock's handleFailure.
        Lock lock = offsetProvider.lock;
        try {
            if (offsetProvider.isActive()) {
                offsetProvider.refresh(true);
            }
            return unitValue;
        } catch (Throwable th) {
            lock.handleFailure(th);
            throw null;
        }
    }
}
