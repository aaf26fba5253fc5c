/*
 * Callback run when a sign-in step reports back. It acts only on a true result, and only while the
 * tab is alive and still shows the expected URL. In that case it passes the tab, account, continue
 * URL and expected URL to SigninBridge.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.SigninBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.url.GURL;

public final class SigninCallback implements Callback {
    public Tab tab;
    public GURL url;
    public CoreAccountId accountId;
    public GURL continueUrl;

    @Override
    public final void onResult(Object obj) {
        Tab currentTab = tab;
        GURL expectedUrl = url;
        CoreAccountId id = accountId;
        GURL targetUrl = continueUrl;
        // The result must be a non-null Boolean. isDestroyed is checked before getUrl, so a
        // destroyed tab is never asked for its URL.
        if (((Boolean) obj).booleanValue() && !currentTab.isDestroyed() && currentTab.getUrl().equals(expectedUrl)) {
            SigninBridge.b(currentTab, id, targetUrl, expectedUrl);
        }
    }
}
