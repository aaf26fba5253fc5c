/*
 * Maps a Profile to a new BrowsingDataBridge holding that profile; each apply call builds a
 * separate bridge, and input that is not a Profile fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.profiles.Profile;

public final class BrowsingDataBridgeFactory implements Function {
    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        BrowsingDataBridge browsingDataBridge = new BrowsingDataBridge();
        browsingDataBridge.a = profile;
        return browsingDataBridge;
    }
}
