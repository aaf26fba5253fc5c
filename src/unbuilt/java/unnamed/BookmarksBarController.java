/*
 * Tracks the bookmarks bar's visibility for an activity and passes changes on to registered
 * ToggleCallbacks observers. The BookmarksBarNTP flag picks between two behaviors: with it off,
 * observers receive a computed show or hide boolean; with it on, visibility state is updated first
 * and observers are only told that it changed. removePrefListener tears down the preference
 * registrar held in prefRegistrar.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;

public final class BookmarksBarController {
    public Activity activity;
    public Callback onVisibilityChanged;
    public CardObserver preferenceState;
    public PrefChangeRegistrar prefRegistrar;
    public ValueSupplier profileSupplier;
    public SharedPreferences.OnSharedPreferenceChangeListener prefListener;
    public Callback visibilityCallback;
    public ObserverList2 observers;
    public ObserverRegistrar bookmarkModel;
    public BookmarkBarProvider provider;

    /**
     * Unregisters the preference observer and destroys the registrar, then clears the field.
     */
    public final void removePrefListener() {
        PrefChangeRegistrar prefChangeRegistrar = this.prefRegistrar;
        if (prefChangeRegistrar != null) {
            FeatureFlag featureFlag = ChromeFeatureList.flag;
            // The key depends on the flag: bookmark_bar.visibility_state when BookmarksBarNTP is
            // on, bookmark_bar.show_on_all_tabs otherwise.
            prefChangeRegistrar.removeObserver(FeatureFlags5.flagsInstance.isEnabled("BookmarksBarNTP") ? "bookmark_bar.visibility_state" : "bookmark_bar.show_on_all_tabs");
            prefChangeRegistrar.destroy();
            prefChangeRegistrar = null;
        }
        // Writes null back, so a second call finds no registrar and does nothing.
        this.prefRegistrar = prefChangeRegistrar;
    }

    /**
     * profileSupplier and preferenceState are dereferenced on both paths, so both must be set, and
     * preferenceState.value must hold a Boolean.
     */
    public final void notifyVisibilityObservers() {
        ObserverList2 observerList = this.observers;
        CardObserver state = this.preferenceState;
        Supplier supplier = this.profileSupplier;
        FeatureFlag featureFlag = ChromeFeatureList.flag;
        boolean enabled = FeatureFlags5.flagsInstance.isEnabled("BookmarksBarNTP");
        Activity activity = this.activity;
        if (!enabled) {
            // Computed once from the activity, the current profile and the stored preference
            // value, and the same boolean goes to every observer.
            boolean booleanValue = BookmarkBarPrefs.shouldShow(activity, (Profile) supplier.get(), (Boolean) state.value);
            ObserverIterator it = new ObserverIterator(observerList);
            while (it.hasNext()) {
                ((ToggleCallbacks) it.next()).onVisibilityChanged(booleanValue);
            }
        } else {
            // The update is applied before any observer is notified, and observers get no argument
            // on this path.
            BookmarkBarPrefs.updateVisibility(activity, (Profile) supplier.get(), (Boolean) state.value);
            ObserverIterator it = new ObserverIterator(observerList);
            while (it.hasNext()) {
                ((ToggleCallbacks) it.next()).onVisibilityStateChanged();
            }
        }
    }
}
