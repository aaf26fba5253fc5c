/*
 * Saves home-module enable flags to shared preferences and then notifies each registered
 * HomeModuleObserver, either for the whole feature or for one module index.
 */
package unnamed;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class HomeModulesSettings {
    public SharedPreferencesManager preferences;
    public ObserverList observers;

    public final void setEnabled(boolean z) {
        // The preference is written before observers run, so an observer that reads preferences
        // sees the new value.
        this.preferences.k("Chrome.HomeModules.Enabled", z);
        ObserverList observerList = this.observers;
        // getClass makes a null observers list fail here with NullPointerException, before
        // iteration.
        observerList.getClass();
        ObserverListIterator observerListIterator = new ObserverListIterator(observerList);
        while (observerListIterator.hasNext()) {
            ((HomeModuleObserver) observerListIterator.next()).onEnabledChanged(z);
        }
    }

    public final void setModuleEnabled(int i, boolean z) {
        // Each module has its own key, built from its index by HomeModuleKeys.forModule.
        this.preferences.k(HomeModuleKeys.forModule(i), z);
        ObserverList observerList = this.observers;
        observerList.getClass();
        ObserverListIterator observerListIterator = new ObserverListIterator(observerList);
        while (observerListIterator.hasNext()) {
            ((HomeModuleObserver) observerListIterator.next()).onModuleEnabledChanged(i, z);
        }
    }
}
