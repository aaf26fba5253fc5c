/*
 * Receives the alias chosen in the KeyChain picker and acts on the first call only. That first
 * call marks the callback used and posts a ClientCertAliasTask carrying this callback and the
 * alias. Any further call only logs a warning with the alias.
 */
package unnamed;

import android.content.Context;
import android.security.KeyChainAliasCallback;
import android.util.Log;

import org.chromium.base.task.PostTask;

public final class ClientCertAliasCallback implements KeyChainAliasCallback {
    public long nativePointer;
    public Context context;
    public boolean isCallbackCalled;

    @Override
    public final void alias(String alias) {
        if (isCallbackCalled) {
            Log.w("cr_SSLClientCertRequest", "KeyChainCertSelectionCallback called more than once ('" + alias + "')");
        } else {
            // Set before posting so a second call arriving later is caught by the check above.
            isCallbackCalled = true;
            ClientCertAliasTask task = new ClientCertAliasTask();
            task.callback = this;
            task.alias = alias;
            PostTask.c(7, task);
        }
    }
}
