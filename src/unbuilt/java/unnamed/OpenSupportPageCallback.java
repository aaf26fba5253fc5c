/*
 * Callback that ignores its View argument and opens a fixed support page by launching a
 * URL-loading request.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.LoadUrlParams;

public final class OpenSupportPageCallback implements Callback {
    @Override
    public final void onResult(Object unused) {
        // The cast only checks that the argument is a View; the value is not used afterwards.
        View view = (View) unused;
        LoadUrlParams params = new LoadUrlParams("https://support.google.com/chrome/?p=pause_protections", 0);
        ActivityLauncher.launch(null, ActivityLauncher.createRequest(new UrlLoader(params, null, null), -1, 2, true), null);
    }
}
