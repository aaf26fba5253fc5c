/*
 * Cancels any pending timeout callbacks, then forwards the finished task's result or exception to
 * the bridge; a canceled task instead completes the owner's source with null.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class TaskCompletionListener implements CompletionListener {
  public TimeoutHandler timeoutHandler;
  public TaskCompletionBridge taskSource;
  public TaskBundle owner;

  @Override
  public final void onComplete(DeferredTask2 task) {
    Handler timeoutHandler = this.timeoutHandler;
    TaskCompletionBridge taskSource = this.taskSource;
    TaskBundle owner = this.owner;

    // A null token removes every pending callback and message on this handler, so the timeout can
    // no longer fire.
    timeoutHandler.removeCallbacksAndMessages(null);
    if (task.isComplete()) {
      taskSource.trySetResult(task.getResult());
    } else {
      SuccessTask successTask = (SuccessTask) task;
      if (successTask.canceled) {
        owner.source.setResult(null);
      } else {
        Exception exception = task.getException();
        // A task that is neither complete nor canceled must carry an exception, or this throws.
        Objects.requireNonNull(exception);
        taskSource.trySetException(exception);
      }
    }
  }
}
