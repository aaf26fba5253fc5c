/*
 * Background action that hands its weak target reference to WeakTargets.notifyTarget when it runs.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceTask extends BackgroundAction {
   public WeakReference targetRef;

   @Override
   public final void execute() {
      WeakTargets.notifyTarget(this.targetRef);
   }
}
