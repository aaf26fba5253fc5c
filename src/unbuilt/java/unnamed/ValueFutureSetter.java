/*
 * Cancels the attached future with the cancellation cause it reports for this listener's job, and
 * isCancelling always returns true. For a reusable future, the delegate handle's reusable slot is
 * first updated by compare-and-swap loops: a claimed marker is replaced by the cause and the
 * method returns without cancelling, an existing throwable also returns early, and any other value
 * is cleared to null before the cancel runs. A non-reusable future is detached from its child
 * after cancelling.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ValueFutureSetter extends JobListenerNode {
  public ValueFuture future;

  @Override
  public final boolean isCancelling() {
    return true;
  }

  @Override
  public final void handleException(Throwable cause) {
    ValueFuture target = future;
    Throwable cancellationCause = target.getCancellationCause(getJob());
    if (target.isReusable()) {
      DispatchedHandle handle = (DispatchedHandle) target.delegate;
      long offset = DispatchedHandle.reusableSlotOffset;
      // A claimed reusable slot takes the cause; any other pending value is cleared.
      outer: while (true) {
        Object current = UnsafeAccess.UNSAFE.getObjectVolatile(handle, offset);
        MarkerSymbol claimed = DispatchSymbols.REUSABLE_CLAIMED;
        if (ObjectChecks.areEqual(current, claimed)) {
          Unsafe unsafe;
          do {
            unsafe = UnsafeAccess.UNSAFE;
            // A failed swap is retried while the slot still holds the marker; once the slot
            // changes, the outer loop rereads it.
            if (unsafe.compareAndSwapObject(handle, DispatchedHandle.reusableSlotOffset, claimed, cancellationCause)) {
              return;
            }
          } while (unsafe.getObjectVolatile(handle, offset) == claimed);
          continue;
        }
        // The slot already holds a throwable, so it is left as is and the cancel below is skipped.
        if (current instanceof Throwable) {
          return;
        }
        Unsafe unsafe;
        do {
          unsafe = UnsafeAccess.UNSAFE;
          // Only a successful clear leaves the outer loop and reaches the cancel; if the slot
          // changed, it is reread.
          if (unsafe.compareAndSwapObject(handle, DispatchedHandle.reusableSlotOffset, current, null)) {
            break outer;
          }
        } while (unsafe.getObjectVolatile(handle, offset) == current);
      }
    }
    target.cancel(cancellationCause);
    if (!target.isReusable()) {
      target.detachChild();
    }
  }
}
