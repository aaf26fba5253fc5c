/*
 * Runs when an origin verification finishes and passes the result on in three steps, using fields
 * set before the call. If the session still has a client token with a callback holder, it reports
 * through onValidationResult. Then, if forwardExtra is set, it hands the same arguments to the
 * message bridge. Finally, it runs any pending action; a RemoteException from the callback is only
 * logged, so the later steps still run.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder$CustomTab;

public final class CustomTabsCallbackForwarder implements VerificationListener {
    public Runnable pendingAction;
    public boolean forwardExtra;
    public OriginPermission sessionRef;
    public BindRequest2 extraCallbackHolder;
    public SessionHolder$CustomTab session;
    public CustomTabSessionRegistry sessionStore;
    public int callbackId;
    public OriginPermission replacementSession;

    @Override
    public final void dispatchNavigation(String url, OriginPermission origin, boolean flag, int state) {
        CustomTabSessionRegistry registry = this.sessionStore;
        OriginPermission sessionRef = this.sessionRef;
        SessionHolder$CustomTab tab = this.session;
        int callbackId = this.callbackId;
        boolean forwardExtra = this.forwardExtra;
        BindRequest2 extraCallbackHolder = this.extraCallbackHolder;
        OriginPermission replacementSession = this.replacementSession;
        Runnable pendingAction = this.pendingAction;
        CallbackSessionToken token = registry.getSessionClient(tab);
        if (token != null) {
            Bundle bundle;
            // The bundle is built only when flag is true and state is nonzero. State 2 reports
            // online as true and any other nonzero state reports false; otherwise the bundle is
            // null.
            if (flag && state != 0) {
                bundle = new Bundle();
                bundle.putBoolean("online", state == 2);
            } else {
                bundle = null;
            }
            Uri uri = sessionRef.origin;
            CustomTabsCallbackHolder callbackHolder = token.callbackHolder;
            if (callbackHolder != null) {
                try {
                    ((CustomTabsCallbackProxy) callbackHolder.binding.proxy).onValidationResult(callbackId, uri, flag, bundle);
                } catch (RemoteException exception) {
                    Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                }
            }
        }
        if (forwardExtra) {
            TwaMessageBridge bridge = extraCallbackHolder.messageBridge;
            // A replacement session, when present, retargets the bridge to its origin before the
            // message is passed on.
            if (replacementSession != null) {
                bridge.targetOrigin = replacementSession.origin;
            }
            bridge.onPostMessage(url, origin, flag, state);
        }
        if (pendingAction != null) {
            ((DeferredTask) pendingAction).run();
        }
    }
}
