package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Completion handler that casts its argument to Throwable and runs callback only if task is not
 * yet completed when it is invoked. It always returns Unit.
 */
public final class CancelOnFailure implements Function1 {
  public SuspendingTask task;
  public Action callback;

  @Override
  public final Object invoke(Object o) {
    SuspendingTask task = this.task;
    Action callback = this.callback;
    Throwable cause = (Throwable) o;
    if (!task.isCompleted()) {
      callback.invoke();
    }
    return Unit.INSTANCE;
  }
}
