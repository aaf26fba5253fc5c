/*
 * Watches the primary main-frame navigations of one WebContents for its owner, acts on the first
 * one that finishes, then stops observing.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class PrimaryNavigationObserver extends NavigationObserverBase {

    public final VoiceSearchLauncher owner;

    public PrimaryNavigationObserver(VoiceSearchLauncher owner, WebContents webContents) {
        super(webContents);
        this.owner = owner;
    }

    @Override
    public void didFinishNavigationInPrimaryMainFrame(NavigationHandle navigation) {
        // Only navigations with flag i set and k clear go further. The URL is then checked in
        // native code against the profile's template URL service, and a match calls o on the main
        // frame.
        if (navigation.i && !navigation.k) {
            GURL url = navigation.f;
            WebContents webContents = contents;
            if (webContents != null) {
                RenderFrameHost frameHost = webContents.getMainFrame();
                if (frameHost != null) {
                    Profile profile = (Profile) this.owner.profileSupplier.get();
                    if (profile != null
                            && N.ZJO(44, TemplateUrlServiceHelper.getTemplateUrlService(profile).nativePtr, url)) {
                        frameHost.o();
                    }
                }
            }
        }

        // Runs on every path, so the observer detaches after the first finished primary navigation
        // whether or not it acted on it.
        observe(null);
    }
}
