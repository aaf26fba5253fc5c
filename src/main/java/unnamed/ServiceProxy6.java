/*
 * Binder proxy that only passes the binder and descriptor to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy6 extends BinderBase implements ServiceInterface {
   public ServiceProxy6(final IBinder binder, final String descriptor) {
      super(binder, descriptor);
   }
}
