/*
 * Cancelling first cancels the task, then drops it from the owner's task set; when that set is
 * null the removal is skipped.
 */
package unnamed;

import java.util.Set;

public final class CancellableTask2 implements Cancelable {
  public ProviderKey owner;
  public IntersectionSubscriptionCanceller task;

  @Override
  public void cancel() {
    final ProviderKey owner = this.owner;
    final IntersectionSubscriptionCanceller task = this.task;
    task.cancel();
    Set<IntersectionSubscriptionCanceller> tasks = owner.tasks;
    if (tasks != null) {
      tasks.remove(task);
    }
  }
}
