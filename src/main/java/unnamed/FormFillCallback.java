package unnamed;

import android.os.IInterface;

/**
 * Binder interface with no declared methods.
 */
public interface FormFillCallback extends IInterface {
}
