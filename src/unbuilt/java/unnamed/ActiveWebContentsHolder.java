/*
 * Returns the WebContents of the tab that the activity's activityTabProvider yields, or null when
 * that provider yields no tab.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;

/** Provides the {@link WebContents} of the active tab. */
public final class ActiveWebContentsHolder {
    public ChromeActivityRef activity;

    public final WebContents getWebContents() {
        if (activity.activityTabProvider.get() == null) {
            return (WebContents) null;
        }
        return activity.activityTabProvider.get().getWebContents();
    }
}
