/*
 * Asks for an FCM token and routes the answer to this task's bridge. The registrar singleton is
 * created on first use from the application context. The token callback carries a holder that
 * wraps the bridge.
 */
package unnamed;

import org.chromium.components.fcm.FcmBridge;

public final class FcmBridgeTask implements Runnable {
    public FcmBridge bridge;

    @Override // java.lang.Runnable
    public final void run() {
        FcmBridge fcmBridge = this.bridge;
        FcmRegistrar fcmRegistrar;
        // Creation happens under the lock so that concurrent runs share one registrar.
        synchronized (FcmRegistrar.LOCK) {
            fcmRegistrar = FcmRegistrar.instance;
            if (fcmRegistrar == null) {
                fcmRegistrar = new FcmRegistrar(AppContextHolder.context);
                FcmRegistrar.instance = fcmRegistrar;
            }
        }
        FcmBridgeHolder fcmBridgeHolder = new FcmBridgeHolder();
        fcmBridgeHolder.bridge = fcmBridge;
        PendingResult pendingResult = fcmRegistrar.messaging.getToken();
        FcmIdCallback fcmIdCallback = new FcmIdCallback();
        fcmIdCallback.callback = fcmBridgeHolder;
        pendingResult.addCallback(fcmIdCallback);
    }
}
