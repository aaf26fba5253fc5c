/*
 * Abstract listener for start, stop and named extra callbacks with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class SessionEventListener {
    public abstract void onExtraCallback(String callbackName, Bundle extras);

    public abstract void onStart();

    public abstract void onStop();
}
