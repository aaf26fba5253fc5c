package unnamed;

import android.os.IInterface;

/**
 * A remote service's binder interface, as its proxies implement it.
 */
public interface RemoteServiceApi extends IInterface {
}
