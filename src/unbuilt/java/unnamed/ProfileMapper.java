/*
 * Function that casts its input to Profile and always returns a new LogoHolder, ignoring the
 * profile.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        return new LogoHolder();
    }
}
