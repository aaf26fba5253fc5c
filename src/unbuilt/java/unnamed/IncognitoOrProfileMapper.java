/*
 * Function whose input type depends on mode. A nonzero mode treats the argument as a TabModel and
 * reports whether it is incognito. Zero treats it as a Profile and defers to IncognitoUtils2.
 */
package unnamed;

import java.util.Set;
import java.util.function.Function;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class IncognitoOrProfileMapper implements Function {
    public final byte mode;

    public IncognitoOrProfileMapper(byte b) {
        this.mode = b;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        if (this.mode != 0) {
            TabModel tabModel = (TabModel) obj;
            Set set = ChromeTabbedActivity.P3;
            // A null tab model yields false rather than throwing.
            return Boolean.valueOf(tabModel != null && tabModel.isIncognito());
        }
        Profile profile = (Profile) obj;
        return IncognitoUtils2.isIncognito(profile);
    }
}
