/*
 * Handles two kinds of results, chosen by the mode byte. A nonzero mode stores the payload's
 * session and observable and registers the listener. Mode 0 makes a native call on a true result
 * when the presenter has type 0.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;

public final class ModeResultCallback implements Callback {
   public ModeOwner owner;
   public final byte mode;

   public ModeResultCallback(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void onResult(Object result) {
      ModeOwner owner = this.owner;
      if (this.mode != 0) {
         ResultPayload payload = (ResultPayload) result;
         owner.session = payload.session;
         owner.session.register(owner.listener, 3);
         owner.observable = payload.observableHolder.value;
      } else if ((Boolean) result) {
         AnimatedPresenter presenter = (AnimatedPresenter) owner.observable.owner;
         if (presenter != null && presenter.type == 0) {
            N.VJ(322, owner.nativeRef.pointer);
         }
      }
   }
}
