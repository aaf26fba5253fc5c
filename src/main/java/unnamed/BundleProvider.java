/*
 * A single-method source of an android.os.Bundle, which SavedStateProvider implements.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
   Bundle getBundle();
}
