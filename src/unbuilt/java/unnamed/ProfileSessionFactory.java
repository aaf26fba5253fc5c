/*
 * Builds a new SessionConfig for each Profile, with its own fresh SessionCache, SessionTracker and
 * TabStateStorage, and with the session flag value read at call time.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileSessionFactory implements Function {
    @Override
    public final Object apply(Object profile) {
        SessionCache sessionCache = new SessionCache();
        SessionTracker sessionTracker = new SessionTracker();

        SessionConfig config = new SessionConfig();
        config.profile = (Profile)profile;
        config.featureValue = FeatureFlags.sessionFlag.getValue();
        config.sessionCache = sessionCache;
        config.sessionTracker = sessionTracker;
        AccessibilityFlag dispatcher = PostTask.a(5);
        config.taskRunner = dispatcher;
        TabStateStorage tabStateStorage = new TabStateStorage(-1, false, false, StateFlowFactory.create(Boolean.FALSE));
        config.tabStateStorage = tabStateStorage;

        // The storage is given the same task runner that was placed in the config, so both share
        // one PostTask runner.
        tabStateStorage.setTaskRunner(dispatcher);
        return config;
    }
}
