/*
 * Function that returns a new ProfileBoundCache with an empty entries list for each Profile it is
 * given; the profile is cast but otherwise unused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileStateFactory implements Function {

    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        ProfileBoundCache profileBoundCache = new ProfileBoundCache();
        profileBoundCache.entries = new ArrayList<>();
        return profileBoundCache;
    }
}
