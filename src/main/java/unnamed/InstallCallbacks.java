/*
 * Callback pair for an install attempt: onResult receives a Callback, and onFailed signals failure
 * without details.
 */
package unnamed;

import org.chromium.base.Callback;

public interface InstallCallbacks {
    public void onResult(Callback callback);

    public void onFailed();
}
