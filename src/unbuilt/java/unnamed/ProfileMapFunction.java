/*
 * Function that casts its input to Profile, uses it no further, and returns a new
 * TokenCountTracker with an empty counts map. Each call gets its own tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        TokenCountTracker tracker = new TokenCountTracker();
        tracker.counts = new HashMap<>();
        return tracker;
    }
}
