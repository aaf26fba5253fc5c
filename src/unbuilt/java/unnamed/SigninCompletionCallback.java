/*
 * Handles the integer result of a sign-in flow. On success it records a metric and loads the saved
 * URL in the tab; on cancel or error it notifies the controller.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class SigninCompletionCallback implements Callback {
    public SigninController controller;
    public Tab tab;
    public GURL url;
    @Override
    public final void onResult(Object result) {
        SigninController sign = controller;
        Tab tab = this.tab;
        GURL url = this.url;
        // The result must be a non-null Integer; values other than 0, 1 and 2 are ignored.
        int status = (Integer) result;
        switch (status) {
            case 0:
                sign.metrics.record("SigninCompleted");
                // A destroyed tab gets no load, but the completion metric has already been
                // recorded.
                if (!tab.isDestroyed()) {
                    LoadUrlParams params = new LoadUrlParams(url);
                    params.l = true;
                    params.b = Origin.b();
                    tab.j(params);
                }
                break;
            case 1:
                sign.onCancelled();
                break;
            case 2:
                sign.onError();
                break;
        }
    }
}
