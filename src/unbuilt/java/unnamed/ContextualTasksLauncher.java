/*
 * Requests a contextual-tasks host for a profile and hands the result to a ProfileCallback that
 * holds this launcher and the profile.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.contextual_tasks.ContextualTasksBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ContextualTasksLauncher {
    public AndroidBrowserTask bridgeHolder;
    public ProfileToken tabModelHolder;
    public TabModelOrchestrator tabModelSelector;
    public NavigationHost navigationHost;

    public final void launch(Profile profile) {
        boolean offTheRecord = profile.isOffTheRecord();
        // Off-the-record profiles proceed only when N.Z(7) returns true, and they get the
        // incognito tab model in the key; regular profiles pass null.
        if (!offTheRecord || N.Z(7)) {
            AndroidBrowserTask bridge = this.bridgeHolder;
            ProfileToken token = this.tabModelHolder;
            TabModel model = offTheRecord ? tabModelSelector.getModelByIncognito(true) : null;
            TabModelKey key = new TabModelKey(ContextualTasksBridge.class, profile, token, model);
            ProfileCallback callback = new ProfileCallback();
            callback.owner = this;
            callback.profile = profile;
            bridge.getOrCreateHost(key, callback);
        }
    }
}
