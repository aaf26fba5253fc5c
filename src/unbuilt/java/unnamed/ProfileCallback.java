/*
 * Callback for a bookmarks bar controller whose variant selects the behaviour. Variant 0 receives
 * a Boolean and only refreshes the visibility observers. Any other variant receives a Profile,
 * moves the preference listener to that profile's registrar and then refreshes.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileCallback implements Callback {
    public final byte variant;
    public BookmarksBarController target;

    public ProfileCallback(byte b) {
        this.variant = b;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).getClass();
                target.notifyVisibilityObservers();
                return;
            default:
                Profile profile = (Profile) obj;
                BookmarksBarController bookmarksBarController = target;
                // Removes the earlier preference listener before a listener is registered on the
                // new profile's registrar.
                bookmarksBarController.removePrefListener();
                FeatureFlagSet flags = FeatureListHolder.timeoutFlag;
                FeatureFlags5 featureFlags5 = FeatureFlags5.flagsInstance;
                String str = "bookmark_bar.show_on_all_tabs";
                // With BookmarksBarNTP enabled, the visibility_state pref is watched instead of
                // show_on_all_tabs.
                if (featureFlags5.isEnabled("BookmarksBarNTP")) {
                    str = "bookmark_bar.visibility_state";
                }
                bookmarksBarController.prefRegistrar = PrefRegistrars.getPrefChangeRegistrar(profile);
                BookmarkBarPrefObserver callback = new BookmarkBarPrefObserver();
                callback.controller = bookmarksBarController;
                bookmarksBarController.prefRegistrar.a(str, callback);
                bookmarksBarController.notifyVisibilityObservers();
                return;
        }
    }
}
