/*
 * Binder that only carries a BoundService reference, so a client holding it can reach the service
 * through the service field.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder3 extends Binder {
   public final BoundService service;

   public ServiceBinder3(BoundService service) {
      super();
      this.service = service;
   }
}
