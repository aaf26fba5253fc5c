/*
 * Runnable that logs an error when the package is missing from the flags loaded for its
 * registration source.
 */
package unnamed;

import android.util.Log;

public final class FileFlagsConfigChecker implements Runnable {
    public FlagConfig flagConfig;
    public String packageName;

    @Override
    public final void run() {
        FlagConfig config = flagConfig;
        String pkg = packageName;
        // Only logs: nothing is thrown and no state changes when the package is missing.
        if (!((ErrorMap) PhenotypeFlagLoader.loadPhenotypeFlags(config.registrationSource)).containsKey(pkg)) {
            Log.e("FilePhenotypeFlags",
                    "Config package " + pkg
                    + " cannot use FILE backing without declarative registration. See docs.example/flag-registration for more information. This will lead to stale flags.");
        }
    }
}
