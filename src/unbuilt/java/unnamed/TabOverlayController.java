/*
 * Overlay controller tied to one tab. Load start, URL update and redirect each pass this
 * controller to c on the tab's N() object and drop overlayView, and only a redirect also resets
 * state to 0. isOverlayActive finds the controller in the tab's user data and asks b on the tab's
 * N() about it only while its view is non-null. destroy passes this controller to the tab's V.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.widget.ChromeBulletSpan;
import org.chromium.url.GURL;

public final class TabOverlayController implements TabObserver3, Destroyable, OverlayHost {
    public Tab tab;
    public View overlayView;
    public int state;

    @Override
    public final void onTabLoadStarted(TabImpl tabImpl, LoadUrlParams loadUrlParams, NavigationEvent2 navigationEvent) {
        tab.N().c(this);
        overlayView = null;
    }

    @Override
    public final void destroy() {
        tab.V(this);
    }

    public static SpannableString createBulletText(Context context, int id) {
        String s = context.getString(id);
        SpannableString string = new SpannableString(s);
        ChromeBulletSpan chromeBulletSpan = new ChromeBulletSpan(context);
        // The bullet span covers the whole string.
        string.setSpan(chromeBulletSpan, 0, string.length(), 0);
        return string;
    }

    @Override
    public final int getBackgroundColor(Context context) {
        return context.getColor(R.color.home_surface_background_color);
    }

    @Override
    public final View getView() {
        return overlayView;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void onTabUrlUpdated(TabImpl tabImpl, GURL gUrl) {
        tab.N().c(this);
        overlayView = null;
    }

    @Override
    public final void onTabRedirected(Tab tab2, GURL gUrl) {
        this.state = 0;
        tab.N().c(this);
        overlayView = null;
    }

    public static boolean isOverlayActive(Tab tab) {
        // A null or uninitialized tab always gives false.
        if (tab != null && tab.isInitialized()) {
            UserDataHolder userDataHost = tab.getUserDataHost();
            TabOverlayController tabPageOverlayController = userDataHost != null
                ? (TabOverlayController) userDataHost.getUserData(TabOverlayController.class)
                : null;
            // A controller without an overlay view gives false without querying the tab.
            if (tabPageOverlayController != null && tabPageOverlayController.overlayView != null) {
                return tabPageOverlayController.tab.N().b(tabPageOverlayController);
            }
        }
        return false;
    }

}
