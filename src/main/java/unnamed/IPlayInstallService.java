package unnamed;

import android.os.IInterface;

/**
 * The store's install service binder interface, as its proxy implements it.
 */
public interface IPlayInstallService extends IInterface {
}
