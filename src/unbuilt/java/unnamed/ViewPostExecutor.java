package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs nothing itself; every command is handed to view.post.
 */
public final class ViewPostExecutor implements Executor {
   public PostTarget view;

   @Override
   public final void execute(Runnable command) {
      this.view.post(command);
   }
}
