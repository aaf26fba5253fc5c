/*
 * Adds no members to IInterface, so it only marks a binder interface type.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
}
