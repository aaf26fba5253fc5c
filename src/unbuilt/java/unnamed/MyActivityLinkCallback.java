/*
 * Callback that ignores the clicked View and starts a navigation to a fixed activity-page URL
 * through NavigationLauncher.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.LoadUrlParams;

public final class MyActivityLinkCallback implements Callback {
    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        View view = (View) obj;
        // The request takes -1, 2 and false, as NavigationLauncher.createRequest defines them.
        NavigationLauncher.launch(null, NavigationLauncher.createRequest(new UrlLoader(new LoadUrlParams("https://myactivity.google.com/myactivity/?utm_source=chrome_n", 0), null, null), -1, 2, false), null);
    }
}
