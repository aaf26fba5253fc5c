/*
 * Passes the given Bundle straight to the SavedBundleHolder constructor; adds nothing else.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateBundle extends SavedBundleHolder {
    public SavedStateBundle(Bundle bundle) {
        super(bundle);
    }
}
