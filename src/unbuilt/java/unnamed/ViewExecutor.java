package unnamed;

import java.util.concurrent.Executor;

// Executor that posts each task to its target
public final class ViewExecutor implements Executor {
  public PostTarget view;

  @Override
  public final void execute(Runnable runnable) {
    // The runnable is never run inline; it is handed to view.post.
    this.view.post(runnable);
  }
}
