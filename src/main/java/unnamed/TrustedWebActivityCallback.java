/*
 * Binder interface whose descriptor is the given dotted name with each dollar sign replaced by a
 * dot.
 */
package unnamed;

import android.os.IInterface;

public interface TrustedWebActivityCallback extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');
}
