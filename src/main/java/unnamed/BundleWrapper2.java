/*
 * Thin subclass that hands its Bundle straight to the SavedBundleHolder constructor.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper2 extends SavedBundleHolder {
    public BundleWrapper2(Bundle bundle) {
        super(bundle);
    }
}
