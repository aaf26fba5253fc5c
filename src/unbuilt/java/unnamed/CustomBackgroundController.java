/*
 * Loads a custom new-tab-page background image and holds back queued callbacks until the theme can
 * be applied. loadBackground marks loading and starts a fetch through ImageFileResolver with a
 * BackgroundLoadTask wrapped by a fresh DelayedTaskFactory; cancelLoading cancels and drops that
 * factory and clears the flag. runPendingCallbacks runs and empties the queued Runnables only once
 * canApplyTheme holds. destroy tears everything down when the controller's own profile is
 * unloaded.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.chrome.browser.ntp_customization.theme.NtpSyncedThemeBridge;
import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.url.GURL;

public final class CustomBackgroundController implements ProfileLifecycleListener {

  public Context context;
  public Profile profile;
  public DelayedTaskFactory taskGroup;
  public ImageFetchContext fetchRequest;
  public boolean loading;
  public ObserverList2 pendingCallbacks;
  public NtpSyncedThemeBridge themeBridge;
  public ProfileObserver profileObserver;

  @Override
  public final void onProfileUnloaded(Profile profile) {
    if (profile == this.profile) {
      destroy();
    }
  }

  @Override
  public final void onProfileLoaded(Profile profile) {}

  /**
   * Detaches and drops the theme bridge, destroys the fetch context, unregisters from
   * ProfileManager, cancels any load and discards queued callbacks; afterwards canApplyTheme
   * returns false because the bridge is null. pendingCallbacks must be non-null.
   */
  public final void destroy() {
    if (themeBridge != null) {
      themeBridge.observer = null;
      themeBridge = null;
    }
    if (fetchRequest != null) {
      fetchRequest.destroy();
      fetchRequest = null;
    }
    ProfileManager.removeObserver(this);
    profile = null;
    cancelLoading();
    pendingCallbacks.clear();
  }

  /**
   * background must be non-null, since its url is read; the task carries the background, version
   * and incognito flag back to this controller.
   */
  public final void loadBackground(CustomBackgroundInfo background, Integer version,
      boolean isIncognito) {
    taskGroup = new DelayedTaskFactory();
    loading = true;

    BackgroundLoadTask task = new BackgroundLoadTask();
    task.controller = this;
    task.backgroundInfo = background;
    task.version = version;
    task.isIncognito = isIncognito;

    GURL url = background.url;
    ImageFetchContext request = fetchRequest;

    ImageFileResolver.fetchImage(request, url, taskGroup.wrap(task));
  }

  /**
   * Safe to call with no load running: only the loading flag is cleared then.
   */
  public final void cancelLoading() {
    if (taskGroup != null) {
      taskGroup.cancel();
      taskGroup = null;
    }
    loading = false;
  }

  /**
   * True only with a bridge present, a true result from the native check on the bridge's pointer,
   * and no load in progress.
   */
  public final boolean canApplyTheme() {
    return themeBridge != null &&
        N.ZO(45, themeBridge.nativePtr) &&
        !loading;
  }

  /**
   * If the theme cannot be applied yet, the callbacks stay queued for a later call.
   */
  public final void runPendingCallbacks() {
    ObserverList2 pending = pendingCallbacks;
    if (canApplyTheme()) {
      ObserverIterator it = new ObserverIterator(pending);
      while (it.hasNext()) {
        ((Runnable) it.next()).run();
      }
      pending.clear();
    }
  }
}
