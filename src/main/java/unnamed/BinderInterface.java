/*
 * Marks binder-capable types by extending IInterface without adding any methods.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
