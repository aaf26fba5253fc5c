/*
 * Forwards tab and system events to a shared AutofillPopupState. System UI changes and finished
 * navigations re-apply the popup offset. Device mode changes may reposition it. Index changes
 * refresh it. Removing a tab first tears down the removed tab's per-WebContents state in the
 * helper's registry, then refreshes the helper and its observers.
 */
package unnamed;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class AccessoryTabObserver implements TabObserver3 {
	public AutofillPopupState helper;
	
    @Override
    public final void onSystemUiChanged(int id) {
		 AutofillPopupState helper = this.helper; // Capture field locally.
         // The offset is recomputed from the current anchor only while the popup shows and is not
         // suppressed; otherwise the event has no effect.
         if (helper.isShowing() && !helper.suppressionState.isSuppressed()) {
             helper.applyOffset(helper.computeOffset(helper.getAnchor()));
         }
    }

    @Override
    public final void onDeviceModeChanged(boolean browserMode) {
        AutofillPopupState helper = this.helper; // Capture field locally.
		// Only a change with browserMode true and DeviceInfo.e() true can reposition; the feature
		// flag must also be on.
		if (browserMode && DeviceInfo.e()) {
            // Loads the feature overrides before the feature lookup.
            FeatureOverrides overrides = FeatureOverridesHolder.overrides;
            if (FeatureMap.INSTANCE.isEnabled("AutofillAndroidKeyboardAccessoryDynamicPositioning")) {
                helper.reposition();
            }
        }
    }

    @Override
    public final void onTabIndexChanged(TabImpl tab, int index) {
        this.helper.update();
    }

    @Override
    public final void onNavigationFinished(Tab from, NavigationHandle to) {
		 AutofillPopupState helper = this.helper; // Capture field locally.
         // Same guard and offset update as onSystemUiChanged.
         if (helper.isShowing() && !helper.suppressionState.isSuppressed()) {
             helper.applyOffset(helper.computeOffset(helper.getAnchor()));
          }
    }

    @Override
    public final void onTabRemoved(TabImpl tab) {
        AutofillPopupState helper = this.helper; // Capture field locally.
        WebContentsRegistry registry = helper.registry;
		WebContents contents = tab.getWebContents();
		// A tab without WebContents has no registry state to clear, so only the helper refresh
		// below runs.
		if (contents != null) {
			// The state's observer callback, pending value, entries and active flag are all
			// cleared before the state is dropped from the registry map keyed by these contents.
			WebContentsState contentsLocal = registry.stateFor(contents);
            NavigationObserverBase navigationObserver = contentsLocal.observer;
            if (navigationObserver != null) navigationObserver.setCallback(null);
			contentsLocal.pending = null ;
            contentsLocal.entries.clear();
            contentsLocal.active = false ;
            registry.states.remove(contents);
		}
		
        // Runs whether or not the tab had contents; update comes before updateObservers.
        helper.update();
		helper.updateObservers();
    }
}
