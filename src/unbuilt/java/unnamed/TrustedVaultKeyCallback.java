/*
 * Handles one activity result: it unregisters itself from the ResultCallbackRegistry under the key
 * recorded for it, then runs onSuccess whatever the result holds.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.UUID;

public final class TrustedVaultKeyCallback implements ActivityResultHandler {
    public ResultCallbackRegistry helper;
    public Runnable onSuccess;

    @Override
    public final void onActivityResult(ActivityResult result, Bundle data) {
        String id = (String)this.helper.contractToKey.get(this);
        if(id != null) {
            this.helper.unregister(id);
        }
        this.onSuccess.run();
    }

    @Override
    public final String createRequestKey() {
        // A random UUID suffix gives each request a distinct key.
        return "PasswordManagerErrorMessageHelperBridge.TrustedVaultKeyRetrieval_" + UUID.randomUUID();
    }
}
