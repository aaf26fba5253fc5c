/*
 * Reacts to a profile being unloaded by removing what belongs to it from the owning
 * AndroidBrowserTask; profile loading is ignored.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.browser_window.AndroidBrowserWindow;

public final class ProfileDestroyObserver implements ProfileLifecycleListener {
  public AndroidBrowserTask owner;

  @Override
  public final void onProfileLoaded(Profile profile) {}

  @Override
  public final void onProfileUnloaded(Profile profile) {
    AndroidBrowserTask task = owner;
    WindowObserverHub hub = task.observerHub;
    // A pending window for this profile is treated as an assertion failure. Otherwise the task
    // removes whatever a TabPredicate for the profile matches, closes each window state's window
    // for that profile, and tells the hub the resulting state.
    if (task.pendingWindow != null && task.pendingWindow.b == profile) {
      Assertions.fail("Profile destroyed when an associated browser window is pending");
    } else {
      TabPredicate predicate = new TabPredicate((byte) 0);
      predicate.profile = profile;
      task.removeMatching(predicate);
      for (WindowState2 state : (ArrayDeque<WindowState2>) task.windowStates) {
        AndroidBrowserWindow window = (AndroidBrowserWindow) state.windowsByProfile.get(profile);
        if (window != null) {
          AndroidBrowserTask.closeWindow(window, state, hub);
        }
      }
      hub.notifyChanged(task.currentState());
    }
  }
}
