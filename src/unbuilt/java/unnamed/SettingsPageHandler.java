/*
 * Forwards fragment callbacks to a SettingsNavigationController, with type choosing the work. Type
 * 0 refreshes the menu in d. In e, type 2 sets up a MultiColumnSettings page: toolbar, page
 * display, back-stack listener, pending listener and pending URL. Also in e, type 1 attaches the
 * RecyclerView of another fragment owned by the settings host. In f, type 1 destroys the scroll
 * listener stored for that fragment. Any other type ignores every callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.settings.MultiColumnSettings;
import org.chromium.chrome.browser.settings.SettingsHostFragment;

/**
 * Fragment callbacks for a {@link SettingsNavigationController}; {@link #type} selects which
 * events are handled.
 */
public final class SettingsPageHandler extends a6b {
    public SettingsNavigationController host;
    public final byte type;

    public SettingsPageHandler(byte pageType) {
        super();
        type = pageType;
    }

    @Override
    public final void d(
            h6b fm, w4b fragment) {
        switch (type) {
            case 0:
                host.updateMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public final void e(
            h6b fm, w4b fragment, View view) {
        switch (type) {
            case 2:
                if (fragment instanceof MultiColumnSettings) {
                    MultiColumnSettings settingsPage = (MultiColumnSettings) fragment;
                    SettingsNavigationController controller = host;
                    w4b hostFragment = controller.settingsFragment;
                    // With a settings host, only go on for pages among its child fragments.
                    if (hostFragment != null) {
                        if (!hostFragment.i1()) {
                            return;
                        }
                        // The loop stops at the first child that is this same page instance, by
                        // identity rather than equals. If the children run out first, the method
                        // returns with nothing set up.
                        Iterator<w4b> childIterator =
                                ((List<w4b>) hostFragment.U0().c.f()).iterator();
                        while (true) {
                            if (childIterator.hasNext()) {
                                if (!(childIterator.next() != settingsPage)) break;
                            } else {
                                return;
                            }
                        }
                    }
                    SettingsHostFragment settingsFragment = controller.settingsFragment;
                    Bundle savedState;
                    // Saved state comes from the host fragment's e1 when both are non-null,
                    // otherwise from the activity. The activity is cast to SavedStateActivity, so
                    // any other activity type throws ClassCastException; with no activity the
                    // state is null.
                    if (settingsFragment == null || (savedState = settingsFragment.e1) == null) {
                        Activity activity = controller.activity;
                        if (activity == null) {
                            savedState = null;
                        } else {
                            SavedStateActivity savedStateActivity = (SavedStateActivity) activity;
                            savedState = savedStateActivity.savedState;
                        }
                    }
                    // Both calls receive the same saved state bundle, which may be null.
                    controller.initToolbarLayout(settingsPage, view, savedState);
                    controller.showSettingsPage(settingsPage, savedState);
                    settingsPage.a2(controller);
                    // The back-stack listener is added only when i1 is true on the page, and it
                    // carries the controller as its host.
                    if (settingsPage.i1()) {
                        h6b fragmentManager = settingsPage.U0();
                        BackStackListener2 backStackListener = new BackStackListener2();
                        backStackListener.host = controller;
                        fragmentManager.b(backStackListener);
                    }
                    controller.updateBackVisibility();
                    // The pending listener is handed to fm.m0 and then cleared, so it is passed on
                    // only once.
                    fm.m0(controller.pendingListener);
                    controller.pendingListener = null;

                    String pendingUrl = controller.pendingUrl;
                    if (pendingUrl != null) {
                        // The field is cleared before navigateToUrl runs, so a new pending URL set
                        // during that call is not wiped afterwards.
                        controller.pendingUrl = null;
                        controller.navigateToUrl(pendingUrl);
                    }
                }
                break;
            case 1:
                SettingsNavigationController navigationController = host;
                SettingsHostFragment settingsFragment = navigationController.settingsFragment;
                // Skips the case with no host, the host fragment itself, and MultiColumnSettings
                // pages, which type 2 handles.
                if (settingsFragment == null
                        || fragment == settingsFragment
                        || fragment instanceof MultiColumnSettings) {
                    return;
                }
                if (SettingsHostFragment.a2(fragment) != settingsFragment) return;
                // A null result means no list was found in the view, and nothing is attached.
                RecyclerView maybeList = SettingsNavigationController.findRecyclerView(view);
                if (maybeList != null) {
                    navigationController.attachRecyclerView(fragment, maybeList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void f(w4b fragment) {
        switch (type) {
            case 1:
                // remove both drops the entry and returns it, so each stored listener is destroyed
                // at most once; fragments without an entry are ignored.
                ScrollListener3 scrollListener3 =
                        (ScrollListener3) host.scrollListeners.remove(fragment);
                if (scrollListener3 != null) {
                    scrollListener3.destroy();
                }
                break;
            default:
                break;
        }
    }
}
