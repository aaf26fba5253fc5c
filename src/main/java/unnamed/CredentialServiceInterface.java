package unnamed;

import android.os.IInterface;

/**
 * The credential service's binder interface, as its proxy implements it.
 */
public interface CredentialServiceInterface extends IInterface {
}
