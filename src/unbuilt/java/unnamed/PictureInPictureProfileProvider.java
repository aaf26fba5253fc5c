package unnamed;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;
import org.chromium.chrome.browser.profiles.Profile;

public final class PictureInPictureProfileProvider implements ProfileSource {
    public DocumentPictureInPictureActivity activity;

    /**
     * Null unless the activity's profile is off the record; the boolean argument is not read.
     */
    @Override
    public final Profile getOffTheRecordProfile(boolean z) {
        DocumentPictureInPictureActivity activity = this.activity;
        if (!activity.j1.c.isOffTheRecord()) {
            return null;
        }
        return activity.j1.c;
    }

    @Override
    public final Profile getProfile() {
        return activity.j1.c.d();
    }
}
