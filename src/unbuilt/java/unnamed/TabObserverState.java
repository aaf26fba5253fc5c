/*
 * Tracks a tab model and its indices, together with the callbacks and listener used to observe a
 * TabModelOrchestrator. reset first detaches from the orchestrator, then clears the tracked state.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabObserverState {
	public Callback removalCallback; 
	public Callback selectionCallback; 
	public TabReturnMetricsListener observer; 
	public TabModelOrchestrator tabManager; 
	public CardObserver staleTabs; 

	public TabModel tabModel;
	public Integer index;
	public int selectedIndex;
	public int previousIndex;
	public CardObserver pendingTabs;
	
	/**
	 * Removes selectionCallback from the active model holder and calls Z with the shared listener
	 * on both the incognito and the regular model. It then sets tabModel and index to null and
	 * both indices to -1.
	 */
	public final void reset() {
		TabModelOrchestrator tabManager = this.tabManager;
		OptionalObserver2 observable = tabManager.activeModelHolder;
		Callback observerRemovalCallback = this.selectionCallback;
		observable.removeObserver(observerRemovalCallback);
		TabModel incognitoTabModel = tabManager.getModelByIncognito(true);
		TabReturnMetricsListener observer = this.observer;
		incognitoTabModel.Z(observer);
		TabModel regularTabModel = tabManager.getModelByIncognito(false);
		regularTabModel.Z(observer);
		this.tabModel = null;
		this.index = null;
		this.selectedIndex = -1;
		this.previousIndex = -1;
		return;
	}
}
