/*
 * Acts on a Boolean readiness result. trueAction must be a RunOnceRunnable because it is cast
 * before running, and a null result fails when it is unboxed.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

// If the result is true, run |trueAction|; otherwise post a deferred presentation.
public final class PostOnResultCallback implements Callback {
    public Runnable trueAction;
    public PresentationContext executor;
    public MessagePresenter argument;

   @Override // org.chromium.base.Callback
  public final void onResult(Object result) {
    Boolean isBackendReady = (Boolean) result;
      if (isBackendReady.booleanValue()) {
         ((RunOnceRunnable) this.trueAction).run();
      } else {
         // On false, a deferred presentation carrying the stored presenter and context is posted
         // through PostTask rather than run inside this callback.
         DeferredPresentation falseAction = new DeferredPresentation();
         falseAction.presenter = this.argument;
         falseAction.context = this.executor;
         PostTask.c(7, falseAction);
      }
   }
}
