/*
 * Empty interface that marks a type as an Android binder IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface AccountService extends IInterface {
}
