/*
 * Binder interface type whose descriptor replaces each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsCallbackInterface extends IInterface {

    public static final java.lang.String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

}
