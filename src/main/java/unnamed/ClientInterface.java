package unnamed;

import android.os.IInterface;

/**
 * A remote client service's binder interface, as its proxy and stub implement it.
 */
public interface ClientInterface extends IInterface {
}
