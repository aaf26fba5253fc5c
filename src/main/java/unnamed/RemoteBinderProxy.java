/*
 * Passes a remote IBinder and its interface descriptor to the base class and adds no behavior of
 * its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderBase implements RemoteInterface {
   public RemoteBinderProxy(IBinder remote, String interfaceDescriptor) {
      super(remote, interfaceDescriptor);
   }
}
