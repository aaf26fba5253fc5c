/*
 * Holds the collaborators of a page-loading surface and loads a URL into the held WebContents
 * through the NavigationController obtained from it.
 */
package unnamed;

import android.content.Context;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class LoadUrlHelper {
    public ContentDelegate contentDelegate;
    public WebContents webContents;
    public LoadListener listener;
    public LoadObserver observer;
    public ContainerLayoutParams dataSource;
    public CallbackSupplier tracker;
    public FaviconFetcher2 callbacks;
    public PropertyModel propertyModel;
    public Context context;
    public WindowAndroid windowAndroid;
    public int mode;
    public int state;

    public final void loadUrl(GURL gurl) {
        NavigationController navigationController;
        WebContents webContents = this.webContents;
        // Does nothing when either the contents or its NavigationController is absent, so the call
        // is harmless before contents are attached.
        if (webContents != null && (navigationController = webContents.w()) != null) {
            navigationController.j(new LoadUrlParams(gurl.k(), 0));
        }
    }
}
