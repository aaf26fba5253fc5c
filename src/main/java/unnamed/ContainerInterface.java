package unnamed;

import android.os.IInterface;

/**
 * A remote service's binder interface, as its proxy and stub implement it.
 */
public interface ContainerInterface extends IInterface {
}
