/*
 * Abstract Binder base whose static flag is always set to false.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceBinderBase extends Binder implements ServiceBinderInterface {
   static final boolean assertionsOff;

   static {
      assertionsOff = false;
   }
}
