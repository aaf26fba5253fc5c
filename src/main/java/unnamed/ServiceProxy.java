/*
 * A final binder proxy that passes its remote binder and interface descriptor straight to
 * BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderBase implements RemoteService {
  public ServiceProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
