/*
 * Base for nodes attached to a job, whose dispose detaches the node by swapping the job's state to
 * ENDED or by marking a successor removed in a linked list. Fields are read and swapped with
 * Unsafe volatile access and compare-and-swap at offsets from AbstractFuture and Job3, retrying
 * while the field still holds the value read. The job field must be set before dispose, getJob or
 * toString run; subclasses supply handleException.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJobNode extends AbstractFuture implements ActiveState, Disposable2 {

  public Job3 job;

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final AlwaysAvailableValue getList() {
    return null;
  }

  @Override
  public final void dispose() {
    Job3 j = this.getJob();
    while (true) {
      // Each pass re-reads the job's current state, and the outcome depends on whether it is this
      // node, another node or something else.
      Object state = j.getNext();
      if (!(state instanceof AbstractJobNode)) {
        // Only a non-node state that is Disposable2 with a non-null list leads to unlinking; any
        // other non-node state ends dispose with nothing changed.
        if (state instanceof Disposable2 && ((Disposable2) state).getList() != null) {
          // Unlink this node from the list by swapping in a removal marker.
          while (true) {
            Object next = this.getWaiters();
            // A successor already marked removed, or a link pointing back at this node, means
            // there is nothing left to unlink.
            if (next instanceof RemovedItem) {
              return;
            }
            if (next == this) {
              return;
            }
            AbstractFuture nextNode = (AbstractFuture) next;
            Unsafe unsafe = UnsafeHolder.unsafe;
            long itemOffset = AbstractFuture.ITEM_OFFSET;
            // The removal marker for nextNode is created once and stored on it, so repeated
            // attempts reuse the same marker.
            RemovedItem removed = (RemovedItem) unsafe.getObjectVolatile(nextNode, itemOffset);
            if (removed == null) {
              removed = new RemovedItem();
              removed.item = nextNode;
              unsafe.putObjectVolatile(nextNode, itemOffset, removed);
            }
            Unsafe casUnsafe;
            long headOffset;
            do {
              casUnsafe = UnsafeHolder.unsafe;
              headOffset = AbstractFuture.HEAD_OFFSET;
              // On success the successor is woken with unpark; on failure the loop retries only
              // while the head still holds next, otherwise it reads the new value from the top.
              if (casUnsafe.compareAndSwapObject(this, headOffset, next, removed)) {
                nextNode.unpark();
                return;
              }
            } while (casUnsafe.getObjectVolatile(this, headOffset) == next);
          }
        }
        return;
      }
      // A state held by a different node means this node is no longer the job's state, so there is
      // nothing to swap.
      if (state != this) {
        break;
      }
      Unsafe unsafe;
      long stateOffset;
      do {
        unsafe = UnsafeHolder.unsafe;
        stateOffset = Job3.STATE_OFFSET;
        // The job moves to ENDED only if its state is still this node; if another thread changed
        // it, the outer loop reads the new state and decides again.
        if (unsafe.compareAndSwapObject(j, stateOffset, state, JobState.ENDED)) {
          return;
        }
      } while (unsafe.getObjectVolatile(j, stateOffset) == state);
    }
  }

  public final Job3 getJob() {
    Job3 job = this.job;
    if (job != null) {
      return job;
    }
    // If the helper returns, throw null ends the method with a NullPointerException, so a null job
    // is never returned.
    RuntimeUtils.throwUninitializedProperty("job");
    throw null;
  }

  public boolean isCancelling() {
    return false;
  }

  @Override
  public final String toString() {
    // Output looks like ClassName@hex[job@hex]; it calls getJob, so it throws while job is unset.
    return this.getClass().getSimpleName()
        + '@'
        + ObjectStrings.identityHexString(this)
        + "[job@"
        + ObjectStrings.identityHexString(getJob())
        + ']';
  }

  public abstract void handleException(Throwable cause);
}
