/*
 * Two-step runnable. With kind 0 it posts a new kind-1 runnable for the same manager to
 * manager.handler; any other kind calls flush. As a result, flush runs on a later handler turn.
 * target must be set before run is called.
 */
package unnamed;

import android.os.Handler;

public final class DeferredRunnable2 implements Runnable {
  public ActorForegroundManager target;
  public final byte kind;

  public DeferredRunnable2(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    ActorForegroundManager manager = target;
    int activityCode = kind;

    if (activityCode != 0) {
      manager.flush();
    } else {
      Handler handler = manager.handler;
      DeferredRunnable2 runnable = new DeferredRunnable2((byte) 1);
      runnable.target = manager;

      handler.post(runnable);
    }
  }
}
