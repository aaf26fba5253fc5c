/*
 * Binder interface type that adds no methods of its own to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface3 extends IInterface {
}
