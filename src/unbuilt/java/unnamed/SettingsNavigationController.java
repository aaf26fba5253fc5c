/*
 * Coordinates a settings screen hosted in a SettingsHostFragment. It routes back presses through
 * several layers, navigates to settings URLs, and keeps the toolbar navigation, menu and
 * back-visibility observer in sync. It also attaches scroll listeners to child fragments' recycler
 * views and saves multi-column and breadcrumb state. Much of its behaviour forks on
 * FeatureFlags17.Y1. The refresh entry points call updateToolbarState, updateMenu and
 * updateBackVisibility in that order, and updateBackVisibility repeats much of canGoBack's
 * decision chain to publish whether back is available.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.MultiColumnSettings;
import org.chromium.chrome.browser.settings.SettingsHostFragment;
import org.chromium.chrome.browser.tab.TabImpl;

public final class SettingsNavigationController implements MultiColumnSettingsHost2, NavigationCallbacks, LifecycleCallbacks, InsetsHost, ViewLifecycleListener {
    public SettingsHostFragment settingsFragment;
    public MultiColumnController multiColumnController;
    /**
     * Created lazily by showSettingsPage, which does nothing once this is set.
     */
    public SettingsFragment settingsAdapter;
    public NavigationHandler navigationHandler;
    public CardObserver toolbarObserver;
    /**
     * Set by updateBackVisibility and exposed through getVisibilityFlow.
     */
    public CardObserver canGoBack;
    public Toolbar toolbar;
    public Function scrollListenerFactory;
    public Activity activity;
    public Profile profile;
    public TabImpl tab;
    /**
     * URL stored by navigateToUrl while the page is not ready; cleared once a navigation proceeds.
     */
    public String pendingUrl;
    public ComponentCallbacks componentCallbacks;
    /**
     * Handed to the MultiColumnController and saved under "initial_breadcrumb_path". When no
     * multi-column fragment exists, a size of at most 1 counts as top level.
     */
    public List breadcrumbPath;
    /**
     * Maps each fragment to at most one ScrollListener3; a replaced listener is destroyed first.
     */
    public HashMap scrollListeners;
    public SettingsDependency primaryDependency;
    public SettingsDependency secondaryDependency;
    public SettingsDependency tertiaryDependency;
    public SettingsDependency fourthDependency;

    /**
     * Depth-first, pre-order search: the view itself wins, otherwise the first match in child
     * order, so a recycler nested in child 0 beats one directly under child 1. Returns null when
     * none is found.
     */
    public static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                RecyclerView findRecyclerView = findRecyclerView(viewGroup.getChildAt(i));
                if (findRecyclerView != null) {
                    return findRecyclerView;
                }
            }
        }
        return null;
    }

    @Override
    public final MultiColumnSettings getSettingsFragment() {
        SettingsHostFragment settingsHostFragment = this.settingsFragment;
        // Yields null unless the host exists and its i1() is true.
        if (settingsHostFragment == null || !settingsHostFragment.i1()) {
            return null;
        }
        return this.settingsFragment.b();
    }

    @Override
    public final DialogManager getToolbar() {
        return DialogManager.a(this.profile);
    }

    @Override
    public final void setPendingTab(ComponentFragmentBase fragment) {
        this.settingsFragment.Z1(fragment);
    }

    /**
     * True only when the flag is on, a handler exists, a multi-column fragment is present, its
     * h2() is false and its g2() is true.
     */
    public final boolean isBackNavigable() {
        if (!FeatureFlags17.Y1.b() || this.navigationHandler == null) {
            return false;
        }
        MultiColumnSettings settingsFragment = getSettingsFragment();
        return settingsFragment != null && !settingsFragment.h2() && settingsFragment.g2();
    }

    public final void attachRecyclerView(ComponentFragmentBase fragment, RecyclerView recyclerView) {
        // The old listener is removed and destroyed before the new one is built, so a fragment
        // never keeps two live listeners.
        ScrollListener3 previousListener = (ScrollListener3) this.scrollListeners.remove(fragment);
        if (previousListener != null) {
            previousListener.destroy();
        }
        ScrollListener3 listener = (ScrollListener3) ((ScrollListenerFactory) this.scrollListenerFactory).apply(recyclerView);
        // A factory returning null leaves the fragment with no entry, not a stale one.
        if (listener != null) {
            this.scrollListeners.put(fragment, listener);
        }
    }

    /**
     * Walks fragments recursively through each child fragment manager. It attaches a scroll
     * listener only to fragments that have a view, are not the host or a MultiColumnSettings, and
     * whose a2 host is this host.
     */
    public final void updateChildViews(BooleanTarget fragmentManager) {
        if (fragmentManager != null) {
            for (ComponentFragmentBase fragment : (List<ComponentFragmentBase>) fragmentManager.c.f()) {
                if (fragment != null) {
                    SettingsHostFragment settingsHostFragment = this.settingsFragment;
                    if (settingsHostFragment != null && fragment != settingsHostFragment && !(fragment instanceof MultiColumnSettings) && SettingsHostFragment.a2(fragment) == settingsHostFragment) {
                        if (fragment.C0 != null) {
                            RecyclerView findRecyclerView = findRecyclerView(fragment.C0);
                            if (findRecyclerView != null) {
                                attachRecyclerView(fragment, findRecyclerView);
                            }
                        }
                    }
                    // Recursion into U0() happens for every fragment whose i1() is true, including
                    // those skipped above.
                    if (fragment.i1()) {
                        updateChildViews(fragment.U0());
                    }
                }
            }
        }
    }

    /**
     * Swaps the host's breadcrumb Z0. The old one is unregistered from the child manager via m0
     * before the new one is registered via Z and Y1, so the manager never holds both.
     */
    public final void applyBreadcrumbs(SettingsHostFragment settingsHostFragment, Breadcrumb breadcrumb) {
        if (settingsHostFragment.Z0 != null && settingsHostFragment.i1()) {
            settingsHostFragment.U0().m0(settingsHostFragment.Z0);
        }
        settingsHostFragment.Z0 = breadcrumb;
        if (settingsHostFragment.i1()) {
            settingsHostFragment.U0().Z(settingsHostFragment.Z0, true);
            settingsHostFragment.Y1(settingsHostFragment.U0());
        }
        NavigationHandler handler = this.navigationHandler;
        if (handler != null) {
            // A null handler leaves any earlier c1 in place.
            settingsHostFragment.c1 = handler;
        }
    }

    // Returns 0 when the back press was consumed here, 1 otherwise.
    @Override
    public final int canGoBack() {
        SettingsFragment settingsFragment = this.settingsAdapter;
        int i = 0;
        // Layers are tried in a fixed order, and the first that handles the press returns 0. The
        // order is: adapter s(), a visible navigation button, the multi-column back stack, the
        // activity host (flag off only), the host's back stack, then router navigation (flag on
        // only). For example, with no adapter and a multi-column back stack count of 2, U() pops
        // it and 0 is returned.
        if (settingsFragment == null || !settingsFragment.s()) {
            MultiColumnController controller = this.multiColumnController;
            if (controller != null) {
                NavigationButtonHolder buttonHolder = controller.b0;
                if (buttonHolder != null) {
                    View button = buttonHolder.g;
                    if (button != null && button.getVisibility() == View.VISIBLE) {
                        buttonHolder.a();
                        return 0;
                    }
                }
            }
            MultiColumnSettings settingsFragment2 = getSettingsFragment();
            if (settingsFragment2 != null) {
                // Back stack count is treated as 0 when i1() is false, so U() is never reached on
                // a fragment whose i1() is false.
                if ((settingsFragment2.i1() ? settingsFragment2.U0().K() : 0) > 0) {
                    settingsFragment2.U0().U();
                    return i;
                }
                if (!FeatureFlags17.Y1.b()) {
                    SettingsActivityHost activityHost = settingsFragment2.e2();
                    if (activityHost != null && activityHost.U && activityHost.l()) {
                        activityHost.c();
                        return i;
                    }
                }
            }
            SettingsHostFragment settingsHostFragment = this.settingsFragment;
            if (settingsHostFragment != null && settingsHostFragment.i1()) {
                SettingsHostFragment settingsHostFragment2 = this.settingsFragment;
                if ((settingsHostFragment2.i1() ? settingsHostFragment2.U0().K() : 0) > 0) {
                    this.settingsFragment.U0().U();
                    return i;
                }
            }
            // Router fallback: if the current URL is null or its spec has no a, navigation goes to
            // the settings root; otherwise handler.a.c() steps back.
            if (isBackNavigable()) {
                NavigationHandler handler = this.navigationHandler;
                String currentUrl = handler.currentUrl();
                if (currentUrl != null) {
                    ParameterSpec spec = SettingsRouter.findSpec(currentUrl);
                    if ((spec == null ? null : spec.a) == null) {
                        currentUrl = null;
                    }
                } else {
                    currentUrl = null;
                }
                if (currentUrl == null) {
                    handler.navigateTo("chrome-native://settings/");
                } else {
                    handler.a.c();
                }
            } else {
                // Nothing consumed the press, so 1 lets the caller handle it.
                i = 1;
            }
        }
        return i;
    }

    /**
     * Builds the MultiColumnController with a toolbar scroll handler, a breadcrumb handler, the
     * breadcrumb list and a callback, keeps it in the field and registers it on the settings via
     * a2.
     */
    public final void initToolbarLayout(MultiColumnSettings settings, View view, Bundle bundle) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2130775222);
        Object controllerState = MultiColumnController.h0;
        Toolbar toolbar2 = this.toolbar;
        // The toolbar must be set before this call; a null toolbar throws here.
        Objects.requireNonNull(toolbar2);
        ScrollUtils toolbarScrollHandler = new ScrollUtils((byte) 1);
        toolbarScrollHandler.target = toolbar2;
        ResultDispatcher9 applyBreadcrumbHandler = new ResultDispatcher9((byte) 0);
        applyBreadcrumbHandler.owner = this;
        List breadcrumbs = this.breadcrumbPath;
        MultiColumnCallback multiColumnCallback = new MultiColumnCallback();
        multiColumnCallback.owner = this;
        settings.a2(this.multiColumnController = new MultiColumnController(bundle, settings, true, linearLayout, toolbarScrollHandler, applyBreadcrumbHandler, breadcrumbs, multiColumnCallback));
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }

    public final void navigateToUrl(String urlString) {
        // Does nothing while the flag is off or no host is set.
        if (FeatureFlags17.Y1.b() && this.settingsFragment != null) {
            MultiColumnSettings settingsFragment = getSettingsFragment();
            // Before the multi-column fragment or its view C0 exists, the URL is stashed both here
            // and in the host's d1 for later replay.
            if (settingsFragment == null || settingsFragment.C0 == null) {
                this.pendingUrl = urlString;
                this.settingsFragment.d1 = urlString;
                return;
            }
            this.pendingUrl = null;
            SettingsFragment settingsFragment2 = this.settingsAdapter;
            // Adapter k() runs only when its g0 is nonzero.
            if (settingsFragment2 != null && settingsFragment2.g0 != 0) {
                settingsFragment2.k();
            }
            RouteResolution routeResolution = SettingsRouter.resolve(urlString, this.profile);
            // A resolved key with a handler takes precedence: a DeferredInitTask is posted and no
            // fragment is shown.
            if (routeResolution.key != null && this.navigationHandler != null) {
                NavigationHandler handler = this.navigationHandler;
                DeferredInitTask initTask = new DeferredInitTask();
                initTask.owner = handler;
                initTask.key = routeResolution.key;
                PostTask.c(7, initTask);
                return;
            }
            Class targetClass = routeResolution.fragmentClass;
            // An unresolved class falls back to MainSettings.
            if (targetClass == null) {
                targetClass = MainSettings.class;
            }
            // For MainSettings, the host's d1 and the current multi-column fragment's j1 are
            // cleared, and g2 receives a null fragment. Any other class is instantiated with the
            // resolved arguments.
            if (MainSettings.class.equals(targetClass)) {
                SettingsHostFragment settingsHostFragment = this.settingsFragment;
                settingsHostFragment.d1 = null;
                ComponentFragmentBase currentFragment = settingsHostFragment.c2();
                if (currentFragment instanceof MultiColumnSettings) {
                    ((MultiColumnSettings) currentFragment).j1 = null;
                }
            }
            ComponentFragmentBase fragment = null;
            if (!MainSettings.class.equals(targetClass)) {
                fragment = ComponentFragmentBase.h1(this.activity, targetClass.getName(), routeResolution.arguments);
            }
            this.settingsFragment.g2(fragment, false);
        }
    }

    public final void updateToolbarState() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            Activity activity = this.activity;
            SettingsFragment settingsFragment = this.settingsAdapter;
            boolean homeItemVisible = true;
            // The home item is hidden only when the adapter exists, its i0 is false and its g0 is
            // 1.
            if (settingsFragment != null && !settingsFragment.i0 && settingsFragment.g0 == 1) {
                homeItemVisible = false;
            }
            MultiColumnSettings settingsFragment2 = getSettingsFragment();
            boolean showUp = false;
            if (settingsFragment2 != null && settingsFragment2.h2()) {
                showUp = true;
            }
            boolean atTopLevel = false;
            MultiColumnSettings settingsFragment3 = getSettingsFragment();
            // With a multi-column fragment, top level means g2() is false. Otherwise breadcrumbs
            // decide: null or one entry means top level, while two entries do not.
            if (settingsFragment3 != null) {
                atTopLevel = !settingsFragment3.g2();
            } else {
                List list = this.breadcrumbPath;
                if (list == null || list.isEmpty() || this.breadcrumbPath.size() <= 1) {
                    atTopLevel = true;
                }
            }
            ToolbarMenuHelper.updateNavigation(toolbar, activity, true, homeItemVisible, showUp, atTopLevel);
        }
    }

    @Override
    public final void onPostCreate(Bundle bundle, PersistableBundle persistableBundle) {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves three keys when present: "first_visible_index", "cached_deep_link_path" and
        // "initial_breadcrumb_path". Lists are copied into ArrayList because
        // putParcelableArrayList requires one.
        SettingsFragment settingsFragment = this.settingsAdapter;
        if (settingsFragment != null) {
            settingsFragment.B(bundle);
        }
        MultiColumnController controller = this.multiColumnController;
        if (controller != null) {
            bundle.putInt("first_visible_index", controller.c0);
            if (controller.f0 != null) {
                ArrayList cachedPath = new ArrayList(controller.f0);
                bundle.putParcelableArrayList("cached_deep_link_path", cachedPath);
            }
        }
        if (this.breadcrumbPath != null) {
            ArrayList initialBreadcrumbs = new ArrayList(this.breadcrumbPath);
            bundle.putParcelableArrayList("initial_breadcrumb_path", initialBreadcrumbs);
        }
    }

    /**
     * Rebuilds the menu from scratch each time. The help item comes first, then the active tab's
     * items when its i1() and y0 are true, then updateMenuItems, then the adapter's M().
     */
    public final void updateMenu() {
        if (this.toolbar != null) {
            Activity activity = this.activity;
            jvg menu = this.toolbar.r();
            menu.clear();
            ToolbarMenuHelper.addHelpMenuItem(menu, activity, this);
            ComponentFragmentBase activeTab = getActiveTab();
            if (activeTab != null && activeTab.i1() && activeTab.y0) {
                activeTab.s1(menu, activity.getMenuInflater());
                if (activeTab instanceof SearchViewListener) {
                    MultiColumnSettings settingsFragment = getSettingsFragment();
                    if (settingsFragment != null && settingsFragment.h2()) {
                        // Iterating from the last index keeps removals from shifting items not yet
                        // visited; only SearchView action items are collapsed and removed, and
                        // only while h2() is true.
                        for (int size = menu.f.size() - 1; size >= 0; size--) {
                            MenuItem item = menu.getItem(size);
                            if (item.getActionView() instanceof SearchView) {
                                item.collapseActionView();
                                menu.removeItem(item.getItemId());
                            }
                        }
                    }
                }
            }
            ToolbarMenuHelper.updateMenuItems(menu, this);
            SettingsFragment settingsFragment2 = this.settingsAdapter;
            if (settingsFragment2 != null) {
                settingsFragment2.M();
            }
        }
    }

    @Override
    public final void recreate() {
    }

    @Override
    public final void refreshAll() {
        SettingsHostFragment settingsHostFragment = this.settingsFragment;
        // Re-applies the highlighter to the host's child manager before the usual three refresh
        // steps.
        if (settingsHostFragment != null && settingsHostFragment.i1()) {
            SettingsHostFragment settingsHostFragment2 = this.settingsFragment;
            PreferenceHighlighter highlighter = settingsHostFragment2.a1;
            if (highlighter != null) {
                highlighter.applyToAll(settingsHostFragment2.U0());
            }
        }
        updateToolbarState();
        updateMenu();
        updateBackVisibility();
    }

    @Override
    public final void onStateChanged(int i) {
        updateToolbarState();
        updateMenu();
        updateBackVisibility();
    }

    @Override
    public final CallbackSupplier getVisibilityFlow() {
        return this.canGoBack;
    }

    @Override
    public final void highlightPreference(HighlightPreference highlightPreference) {
        SettingsHostFragment settingsHostFragment = this.settingsFragment;
        if (settingsHostFragment != null) {
            settingsHostFragment.Z(highlightPreference);
        }
    }

    public final void showSettingsPage(MultiColumnSettings settings, Bundle bundle) {
        // Runs only while no adapter exists.
        if (this.settingsAdapter == null) {
            PreferenceHighlighter highlighter = this.settingsFragment.a1;
            Activity activity = this.activity;
            // Without a highlighter, setup is deferred: a SettingsFragmentLauncher is registered
            // with the activity's fragment manager, which requires the activity to be a
            // FragmentActivity.
            if (highlighter == null) {
                BooleanTarget fragmentManager = ((FragmentActivity) activity).k0();
                SettingsFragmentLauncher launcher = new SettingsFragmentLauncher();
                launcher.settings = settings;
                launcher.savedState = bundle;
                launcher.owner = this;
                fragmentManager.Z(launcher, false);
            } else {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                SettingsAdapterCallback adapterCallback = new SettingsAdapterCallback((byte) 0);
                adapterCallback.owner = this;
                ResultDispatcher9 resultDispatcher = new ResultDispatcher9((byte) 1);
                resultDispatcher.owner = this;
                SettingsFragment settingsFragment = new SettingsFragment(fragmentActivity, this.toolbar, adapterCallback, settings, highlighter, this.profile, resultDispatcher, this.toolbarObserver, true);
                this.settingsAdapter = settingsFragment;
                // If the settings view C0 does not exist yet, a PageListener on d1 keeps the saved
                // state for later; otherwise the adapter restores from it immediately via u.
                if (!(settings.C0 != null)) {
                    PageListener pageListener = new PageListener();
                    pageListener.owner = this;
                    pageListener.savedState = bundle;
                    settings.d1 = pageListener;
                } else {
                    settingsFragment.u(bundle);
                }
                settings.a2(this.settingsAdapter);
                SettingsHostFragment settingsHostFragment = this.settingsFragment;
                SettingsAdapterCallback hostCallback = new SettingsAdapterCallback((byte) 1);
                hostCallback.owner = this;
                settingsHostFragment.g1 = hostCallback;
            }
        }
    }

    @Override
    public final boolean handlesBackPress() {
        // Always true; whether a press is actually consumed is reported by canGoBack.
        return true;
    }

    public final void updateBackVisibility() {
        MultiColumnController controller = this.multiColumnController;
        NavigationButtonHolder buttonHolder;
        // Back defaults to available. A visible navigation button keeps it true, as does a
        // multi-column back stack above 0. With no multi-column fragment, only a nonempty host
        // back stack keeps it true. For example, an empty multi-column back stack with the flag on
        // defers to isBackNavigable.
        boolean z = true;
        if (controller == null || (buttonHolder = controller.b0) == null || buttonHolder.g == null || buttonHolder.g.getVisibility() != View.VISIBLE) {
            MultiColumnSettings settingsFragment = getSettingsFragment();
            if (settingsFragment != null) {
                int i = 0;
                if (settingsFragment.i1()) {
                    i = settingsFragment.U0().K();
                }
                if (i <= 0) {
                    if (FeatureFlags17.Y1.b()) {
                        z = isBackNavigable();
                    } else {
                        SettingsActivityHost activityHost = settingsFragment.e2();
                        z = activityHost != null && activityHost.U && activityHost.l();
                    }
                }
            } else {
                SettingsHostFragment settingsHostFragment = this.settingsFragment;
                if (settingsHostFragment != null && settingsHostFragment.i1()) {
                    SettingsHostFragment settingsHostFragment2 = this.settingsFragment;
                    if ((settingsHostFragment2.i1() ? settingsHostFragment2.U0().K() : 0) <= 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
        }
        this.canGoBack.set(z);
    }

    @Override
    public final void refreshState() {
        updateToolbarState();
        updateMenu();
        updateBackVisibility();
    }

    @Override
    public final ComponentFragmentBase getActiveTab() {
        SettingsHostFragment settingsHostFragment = this.settingsFragment;
        if (settingsHostFragment == null || !settingsHostFragment.i1()) {
            return null;
        }
        // Returns the host's e2() only when the host exists and its i1() is true.
        return this.settingsFragment.e2();
    }

    @Override
    public final SettingsFragment getHost() {
        return this.settingsAdapter;
    }
}
