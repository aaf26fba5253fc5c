/*
 * Adapts a TaskDispatcher to Executor by passing each runnable to the handler's dispatch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
  public TaskDispatcher handler;

  @Override
  public final void execute(Runnable runnable) {
    this.handler.dispatch(runnable);
  }
}
