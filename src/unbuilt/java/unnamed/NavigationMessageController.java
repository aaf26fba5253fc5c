/*
 * Ties the messages for one WebContentsKey to the life of a WebContents. destroy dismisses every
 * message listed for that key and passes null to setContents. It runs when the window detaches,
 * when the contents are destroyed, and after certain finished primary-frame navigations.
 * Visibility changes are written into the dispatcher's visibility map, followed by a refresh. The
 * destroyed flag makes destroy run its body at most once.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class NavigationMessageController extends NavigationObserverBase implements NavigationMessageListener {
    public WebContentsKey message;
    public MessageDispatcher3 messageDispatcher;
    public boolean destroyed;
    /**
     * The last GURL recorded from a finished navigation, compared by origin to decide whether a
     * new navigation dismisses the messages.
     */
    public GURL lastUrl;

    public NavigationMessageController(WebContents contents) {
        super(contents);
    }

    /**
     * Returns false if either URL is null; otherwise the results of j(), e() and h() must all be
     * equal.
     */
    public static boolean isSameOrigin(GURL first, GURL second) {
        return first != null && second != null && first.j().equals(second.j()) && first.e().equals(second.e())
                && first.h().equals(second.h());
    }

    @Override
    public final void onWindowDetached(WindowAndroid window) {
        this.destroy();
    }

    @Override
    public final void destroy() {
        if (this.destroyed) {
            return;
        }

        this.destroyed = true;
        MessageDispatcher3 dispatcher = this.messageDispatcher;
        WebContentsKey key = this.message;
        HashMap visibilities = dispatcher.visibilities;
        List messages = (List) dispatcher.messageLists.get(key);
        visibilities.remove(key);
        if (messages != null) {
            // Dismissing a message removes it from the list.
            while (!messages.isEmpty()) {
                dispatcher.dismiss(((ModelBinding) messages.get(0)).model, 8);
            }
        }

        this.setContents(null);
    }

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle handle) {
        int tabId = this.message.tabId;
        // Only keys whose tabId is 2 or 3 react, and only when handle.d is false and handle.i is
        // true. Every other navigation leaves the messages alone.
        if ((tabId == 2 || tabId == 3) && !handle.d && handle.i) {
            if (handle.w) {
                // With the feature flag off, this branch neither records a URL nor dismisses
                // anything.
                if (FeatureFlags.instance.isEnabled("DismissNavigationMessagesOnPrimaryPageChanged")) {
                    // The first navigation only records handle.f. A later navigation to a
                    // different origin dismisses, while same-origin navigations update the record.
                    if (this.lastUrl != null && !NavigationMessageController.isSameOrigin(this.lastUrl, handle.f)) {
                        this.destroy();
                        return;
                    }

                    this.lastUrl = handle.f;
                }
            }
            else {
                // For tabId 3, handle.f is recorded before destroy, so lastUrl holds the newest
                // navigation either way. tabId 2 dismisses on every such navigation.
                if (tabId == 3) {
                    if (this.lastUrl != null && !NavigationMessageController.isSameOrigin(this.lastUrl, handle.f)) {
                        this.lastUrl = handle.f;
                        this.destroy();
                        return;
                    }

                    this.lastUrl = handle.f;
                    return;
                }

                this.destroy();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        int shown;
        // Only visibility 2 counts as shown; any other value stores false for the key.
        // dispatcher.refresh runs in both cases.
        if (visibility == 2) {
            shown = 1;
        }
        else {
            shown = 0;
        }

        MessageDispatcher3 dispatcher = this.messageDispatcher;
        WebContentsKey key = this.message;
        int hidden = shown ^ 1;
        HashMap visibilities = dispatcher.visibilities;
        if (hidden == 1) {
            visibilities.put(key, Boolean.FALSE);
            dispatcher.refresh();
        }
        else if (hidden == 0) {
            visibilities.put(key, Boolean.TRUE);
            dispatcher.refresh();
        }
        else {
            List messages = (List) dispatcher.messageLists.get(key);
            visibilities.remove(key);
            if (messages != null) {
                while (!messages.isEmpty()) {
                    dispatcher.dismiss(((ModelBinding) messages.get(0)).model, 8);
                }
            }
        }
    }

    @Override
    public final void webContentsDestroyed() {
        this.destroy();
    }
}
