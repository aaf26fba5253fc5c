/*
 * Disposing removes the stored runnable from the owner view's queued callbacks.
 */
package unnamed;

public final class DelayedTaskCanceller implements ActiveState {
  public DelayedTaskOwner owner;
  public Runnable pendingRunnable;

  @Override
  public void dispose() {
    owner.view.removeCallbacks(pendingRunnable);
  }
}
