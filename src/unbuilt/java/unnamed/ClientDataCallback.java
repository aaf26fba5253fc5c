/*
 * Hands received byte data to one of two static ClientDataSource entry points, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientDataObserver;
import com.google.android.libraries.elements.internal.ClientDataSource;

public final class ClientDataCallback implements DataConsumer {
   public Object target;
   public final byte kind;

   public ClientDataCallback(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object data) {
      Object target = this.target;
      // A nonzero kind casts target to an observer and zero casts it to a source, so target must
      // match the kind.
      if (this.kind != 0) {
         ClientDataSource.b((ClientDataObserver) target, (byte[]) data);
      } else {
         ClientDataSource.a((ClientDataSource) target, (byte[]) data);
      }
   }
}
