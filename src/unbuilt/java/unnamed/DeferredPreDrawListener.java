/*
 * On a pre-draw pass, posts a frame callback that points back to this listener, then removes
 * itself from the held view's observer and returns true so drawing continues. While viewRef yields
 * null, the listener stays registered and posts again on each pass.
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewTreeObserver;

public final class DeferredPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public ViewCallbackHolder holder;

   @Override
   public final boolean onPreDraw() {
      Choreographer choreographer = Choreographer.getInstance();
      FrameCallback frameCallback = new FrameCallback();
      frameCallback.listener = this;
      choreographer.postFrameCallback(frameCallback);
      View view = (View)this.holder.viewRef.get();
      if (view != null) {
         view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      return true;
   }
}
