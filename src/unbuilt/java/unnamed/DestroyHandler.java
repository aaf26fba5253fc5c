/*
 * Disposable whose kind picks the cleanup. Kinds 0 and 1 unregister an observer from the
 * orchestrator, and any other kind ends one tracked operation. Ending the last operation may
 * schedule a cancelable deferred task on the orchestrator.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class DestroyHandler implements Disposable4 {
  public ArchivedTabModelOrchestrator owner;
  public Object payload;
  public final byte kind;

  public DestroyHandler(byte kind) {
    this.kind  = kind;
  }

  @Override
  public final void destroy() {
    Object payload;

    switch (kind) {
      case 0:
        Callback callback = (Callback) this.payload;
        owner.mTabAvailabilitySupplier.removeObserver(callback);
        break;
      case 1:
        Runnable runnable = (Runnable) this.payload;
        owner.mListenersB.removeObserver(runnable);
        break;
      default:
        ArchivedTabModelOrchestrator orchestrator = owner;
        payload = this.payload;
        // The first array element serves as a done flag, so a second destroy with the same array
        // is a no-op and the count drops only once.
        boolean[] tabDestroyed = (boolean[]) payload;

        if (tabDestroyed[0]) {
        } else {
          tabDestroyed[0] = true;
          int operations = --orchestrator.mOperationCount;

          if (operations != 0 || orchestrator.mDestroyed) {

          } else {
            FeatureFlag flag = FeatureFlags17.delayedDestroyFeature;
            boolean enabled = flag.isEnabled();

            // Scheduling needs the feature on and no pending holder, which keeps at most one task
            // outstanding; the holder is stored before the task is posted.
            if (!enabled || orchestrator.mPendingCallbackHolder != null) {
            } else {
              PostTaskRunner runner = new PostTaskRunner();
              orchestrator.mDestroyCallbacks = runner;
              DelayedTaskRunnable delayedTaskRunnable = new DelayedTaskRunnable((byte) 0);
              delayedTaskRunnable.owner = orchestrator;

              FeatureListState featureListState = runner.makeCancelable(delayedTaskRunnable);
              orchestrator.mPendingCallbackHolder = featureListState;

              PostTask.b(7, featureListState, 5000L);
            }
          }
        }
    }
  }
}
