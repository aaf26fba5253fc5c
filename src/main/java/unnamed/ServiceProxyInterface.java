package unnamed;

import android.os.IInterface;

/**
 * A remote service's binder interface, as its proxy implements it.
 */
public interface ServiceProxyInterface extends IInterface {
}
