/*
 * Binder interface whose descriptor turns each dollar sign into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface EngagementSignalsInterface extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
