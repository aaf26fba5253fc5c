/*
 * Maps a Profile to a new ProfileModel whose color model starts at Colors.defaultValue; the
 * profile is only cast and not used further.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

public final class ModelFactory implements Function {
    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        ProfileModel profileModel = new ProfileModel();
        profileModel.model = new ColorValueModel(Colors.defaultValue);
        return profileModel;
    }
}
