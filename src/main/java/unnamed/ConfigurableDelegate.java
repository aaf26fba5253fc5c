package unnamed;

import android.os.IInterface;

/**
 * A remote session manager's binder interface, as its proxy and stub implement it.
 */
public interface ConfigurableDelegate extends IInterface {
}
