package unnamed;

import android.os.IInterface;

/**
 * A remote session's binder interface, as its proxy implements it.
 */
public interface RemoteService extends IInterface {
}
