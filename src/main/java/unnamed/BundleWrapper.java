/*
 * Passes a saved-state Bundle straight to SavedBundleHolder and adds nothing else.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper extends SavedBundleHolder {
    public BundleWrapper(Bundle savedState) {
        super(savedState);
    }
}
