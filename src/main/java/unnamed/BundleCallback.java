package unnamed;

import android.os.Bundle;

/** Receives a {@link Bundle}. */
public interface BundleCallback {
    /**
     * As the only abstract method, this can be implemented with a lambda.
     */
    void onResult(Bundle data);
}
