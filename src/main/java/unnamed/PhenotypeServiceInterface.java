package unnamed;

import android.os.IInterface;

/**
 * The flag service's binder interface, as its proxy implements it.
 */
public interface PhenotypeServiceInterface extends IInterface {
}
