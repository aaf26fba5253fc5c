/*
 * Runnable whose type byte, fixed at construction, decides what run does with target. Types 0 and
 * 1 call execute on a DeferredTask, and any other value calls traverseViewHierarchyInternal on a
 * DebuggerCallbackImpl.
 */
package unnamed;

import com.google.android.libraries.elements.debug.DebuggerCallbackImpl;

public final class DispatchRunnable3 implements Runnable {
   /**
    * Must be set before run and must match the type, or the cast in run fails.
    */
   public Object target;
   public final byte type;

   public DispatchRunnable3(byte type) {
      this.type = type;
   }

   @Override
   public final void run() {
      byte localType = this.type;
      Object localTarget = this.target;
      if (localType == 0 || localType == 1) {
         ((DeferredTask) localTarget).execute();
         return;
      }
      ((DebuggerCallbackImpl) localTarget).traverseViewHierarchyInternal();
   }
}
