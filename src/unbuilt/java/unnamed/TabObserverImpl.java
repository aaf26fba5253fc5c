/*
 * Tab observer that passes all its constructor arguments unchanged to TabObserverBase and
 * overrides onTabShown with an empty body.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverImpl extends TabObserverBase {
    public TabObserverImpl(Context context, ControllerHandle handle, ComponentHost componentHost, SessionFactory5 sessionFactory5, ObjectSupplier2 objectSupplier2, ActionDelegate actionDelegate, boolean enabled, int mode, Integer optionalValue, int firstValue, int secondValue) {
        super(context, handle, componentHost, sessionFactory5, objectSupplier2, actionDelegate, enabled, mode, optionalValue, firstValue, secondValue);
    }

    /**
     * Tab-shown events are deliberately ignored here; any behaviour the base class gives
     * onTabShown is replaced.
     */
    @Override
    public final void onTabShown(Tab tab, int type) {
    }
}
