package unnamed;

import android.os.IInterface;

/**
 * The media session service's binder interface, as its proxy implements it.
 */
public interface SessionServiceInterface extends IInterface {
}
