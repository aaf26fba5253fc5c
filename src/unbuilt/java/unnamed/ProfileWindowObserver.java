/*
 * Keeps a per-profile map of browser windows in step with a session's tab model as window events
 * arrive. On create it builds an AndroidBrowserWindow for the model's profile, stores it in
 * state.windows, attaches it to the model and notifies the observer hub. On activate it removes
 * items matching the model and, when a profile exists, items matching the session owner and
 * profile, then destroys any window stored for that profile. Both paths end by reporting the
 * presenter's current active window to the hub.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.ui.browser_window.AndroidBrowserWindow;

public final class ProfileWindowObserver implements WindowListener {
    @Override
    public void onActivate() {
        WindowState2 state = this.state;
        SessionRecord3 session = state.session;
        TabModel model = session.source.l(true);
        AndroidBrowserTask presenter = this.presenter;
        WindowObserverHub observer = presenter.browserObserver;
        TabPredicate predicate = new TabPredicate((byte) 1);
        predicate.target = model;
        presenter.removeMatching(predicate);
        Profile profile = model.getProfile();
        // Without a profile there is no key to look up a window, so only the active window is
        // reported.
        if (profile == null) {
            observer.setActiveWindow(presenter.getActiveWindow());
            return;
        }
        ProfileToken token = session.owner;
        ProfileMatcher matcher = new ProfileMatcher();
        matcher.expectedType = token;
        matcher.expectedProfile = profile;
        presenter.removeMatching(matcher);
        // The lookup uses the model's profile, while onCreate stored the window under the profile
        // held by the window itself.
        AndroidBrowserWindow window = (AndroidBrowserWindow) state.windows.get(profile);
        if (window != null) {
            AndroidBrowserTask.destroyWindow(window, state, observer);
        }
        observer.setActiveWindow(presenter.getActiveWindow());
    }

    @Override
    public void onCreate() {
        WindowState2 state = this.state;
        SessionRecord3 session = state.session;
        TabModel model = session.source.l(true);
        Profile profile = model.getProfile();
        AndroidBrowserTask presenter = this.presenter;
        AndroidBrowserWindow window = new AndroidBrowserWindow(presenter, profile, session.startIndex, session.owner);
        Profile profile1 = window.b;
        // The key is the window's field b rather than the local profile variable.
        state.windows.put(profile1, window);
        // The tab model receives the window's a() value before observers hear about the new
        // window.
        model.l1(window.a());
        WindowObserverHub observer = presenter.browserObserver;
        observer.notifyWindowAdded(window);
        observer.setActiveWindow(presenter.getActiveWindow());
    }

    public WindowState2 state;
    public AndroidBrowserTask presenter;
}
