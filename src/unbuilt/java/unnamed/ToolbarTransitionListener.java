/*
 * Transition listener that forwards lifecycle events to the toolbar after running the base
 * handler: cancel sets I0 to false, start calls W0 and end calls U0.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

import org.chromium.chrome.browser.toolbar.top.ToolbarPhone;

public final class ToolbarTransitionListener extends TransitionListenerAdapter {
   public final ToolbarPhone toolbar;

   public ToolbarTransitionListener(ToolbarPhone toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
      super.onTransitionCancel(transition);
      // A cancelled transition does not call U0; only the end path does.
      this.toolbar.I0 = false;
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      super.onTransitionEnd(transition);
      boolean assertionsOff = ToolbarPhone.$assertionsOff;
      this.toolbar.U0();
   }

   @Override
   public final void onTransitionStart(Transition transition) {
      super.onTransitionStart(transition);
      boolean assertionsOff = ToolbarPhone.$assertionsOff;
      this.toolbar.W0();
   }
}
