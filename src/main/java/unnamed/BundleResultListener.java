/*
 * Callback receiving either a result Bundle or an integer status change.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onBundleReceived(Bundle bundle);

    void onStatusChanged(int status);
}
