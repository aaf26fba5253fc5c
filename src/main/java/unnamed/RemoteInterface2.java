/*
 * Marker interface extending IInterface that declares no methods.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
