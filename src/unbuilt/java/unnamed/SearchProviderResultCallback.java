/*
 * Forwards a Bundle result to the session in sessionHolder through the connection's D method. The
 * callback name depends on kind: "onIsGoogleDefaultSearchProviderResult" for kind 0 and
 * "onGetDefaultSearchProviderResult" for any other kind.
 */
package unnamed;

import android.os.Bundle;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class SearchProviderResultCallback implements Callback {
    public final byte kind;
    public org.chromium.chrome.browser.customtabs.b connection;
    public SessionHolder sessionHolder;

    public SearchProviderResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        // The field's declared type is assignable to CustomTabsConnection, so no cast is needed
        // here.
        CustomTabsConnection customTabsConnection = this.connection;
        switch (this.kind) {
            case 0:
                customTabsConnection.D(this.sessionHolder, "onIsGoogleDefaultSearchProviderResult", (Bundle) obj);
                return;
            default:
                customTabsConnection.D(this.sessionHolder, "onGetDefaultSearchProviderResult", (Bundle) obj);
                return;
        }
    }
}
