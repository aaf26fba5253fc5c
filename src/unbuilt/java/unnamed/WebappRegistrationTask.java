/*
 * Resolves a webapp entry for a CallbackQueue and runs its callbacks, first registering the webapp
 * on a background executor when the entry is missing and registration is requested.
 */
package unnamed;

import org.chromium.chrome.browser.webapps.WebappRegistry;

public final class WebappRegistrationTask implements Runnable {
    public CallbackQueue queue;

    @Override
    public final void run() {
        CallbackQueue callbackQueue = this.queue;
        // Nothing runs for a finishing or destroyed activity.
        if (callbackQueue.activity.isFinishing() || callbackQueue.activity.isDestroyed()) {
            return;
        }
        ActionContext entry = WebappRegistryHolder.registry.e(callbackQueue.webappId);
        // A found entry, or a missing one when registerIfMissing is false, goes straight to the
        // callbacks with false as the second argument.
        if (entry != null || !callbackQueue.registerIfMissing) {
            callbackQueue.runCallbacks(entry, false);
            return;
        }
        WebappRegistry webappRegistry = WebappRegistryHolder.registry;
        String webappId = callbackQueue.webappId;
        RegistrationCallback callback = new RegistrationCallback();
        callback.owner = callbackQueue;
        webappRegistry.getClass();
        new RegisterWebappTask(webappRegistry, webappId, callback).execute(TaskExecutors.background);
    }
}
