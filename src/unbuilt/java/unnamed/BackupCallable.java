/*
 * Callable whose work depends on a mode byte. Mode 0 looks up the account matching the GaiaId held
 * in target within the registry's account list. Any other mode updates the usage-stats
 * configuration.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.chromium.google_apis.gaia.GaiaId;

public final class BackupCallable implements Callable {
    public Object target;
    public final byte mode;

    public BackupCallable(byte mode) {
        this.mode = mode;

    }

    @Override
    public final Object call() {
        Object obj;
        // A nonzero mode returns a Boolean: false when FeatureFlags14.enabled only logs an error,
        // and true after the update runs.
        if (mode != 0) {
            boolean started = false;
            if (FeatureFlags14.enabled) {
                Log.e("cr_ChromeBackupAgent", "Backup agent started from child process");
            } else {
                UsageStatsConfig.instance.update(false);
                started = true;
            }
            obj = started;
        } else {
            GaiaId account = (GaiaId) target;
            Set accounts = PathHolder.knownAccounts;
            List list = (List) AccountRegistry.instance.state.accounts;

            obj = AccountUtils.findAccountByGaiaId(list, account);
        }
        return obj;
    }
}
