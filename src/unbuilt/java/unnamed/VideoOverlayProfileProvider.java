/*
 * Supplies profiles from the activity's j1.c profile: getProfile returns it only while it is off
 * the record and null otherwise, and getOriginalProfile returns its d() result.
 */
package unnamed;

import org.chromium.chrome.browser.media.VideoOverlayActivity;
import org.chromium.chrome.browser.profiles.Profile;

public final class VideoOverlayProfileProvider implements ProfileProvider {
    public VideoOverlayActivity activity;

    @Override
    public final Profile getProfile(boolean createIfNeeded) {
        VideoOverlayActivity videoOverlayActivity = this.activity;
        // createIfNeeded has no effect on the result.
        return !videoOverlayActivity.j1.c.isOffTheRecord() ? null : videoOverlayActivity.j1.c;
    }

    @Override
    public final Profile getOriginalProfile() {
        return activity.j1.c.d();
    }
}
