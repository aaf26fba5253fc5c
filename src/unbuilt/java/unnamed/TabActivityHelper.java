/*
 * Unless tab.v is set, acts on the tab through its activity when that is an ObserverHost2: a
 * custom tab whose host is not suppressed only gets tab.w set, and any other tab is closed in the
 * host's TabModelOrchestrator using a snapshot marked invisible.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

public final class TabActivityHelper {
	public TabImpl tab;
	public NavigationController2 presenter;
	public TabNavigationObserver3 tabModel;

	public final void bringToFront() {
		TabImpl tab = this.tab;
		if (!tab.v) {
			Activity activity = getActivity();
			if (activity instanceof ObserverHost2) {
				ObserverHost2 observerHost = (ObserverHost2)activity;
				if (tab.isCustomTab() && !observerHost.isCustomTabSuppressed) {
					tab.w = true;
				} else {
					TabSnapshotState snapshot;
					TabModelOrchestrator tabModelOrchestrator = observerHost.getTabModelOrchestrator();
					snapshot = TabSnapshot.stateOf(tab);
					snapshot.isVisible = false;
					tabModelOrchestrator.handleTabClose(snapshot.createSnapshot());
				}
			}
		}
	}

	/**
	 * Returns null when tab.f or its t() is null; otherwise casts the referent of t() to Activity.
	 */
	public final Activity getActivity() {
		WindowAndroid window = tab.f;
		return window != null && window.t() != null ? (Activity)window.t().get() : null;
	}
}
