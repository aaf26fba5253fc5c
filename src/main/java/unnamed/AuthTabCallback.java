/*
 * Binder interface whose descriptor string has each dollar sign turned into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface AuthTabCallback extends IInterface
{
	String DESCRIPTOR = "android$support$customtabs$IAuthTabCallback".replace('$', '.');
}
