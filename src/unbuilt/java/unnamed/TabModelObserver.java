/*
 * A listener for tab model events in which every callback has a default, so implementers override
 * only the events they need. Every default is empty except onTabsClosedWithCallback, which
 * forwards its tabs and first boolean to onTabsDeleted and drops its other arguments. An observer
 * that overrides only onTabsDeleted therefore still hears about closes reported that way.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelObserver {
    default void onAllTabsCleared() {
    }

    default void onDestroy() {
    }

    default void onIncognitoChanged(boolean incognito) {
    }

    default void onRestoreCompleted() {
    }

    default void onTabAttached(Tab tab, int i) {
    }

    default void onTabClosePending(Tab tab) {
    }

    default void onTabCreated(Tab tab) {
    }

    default void onTabDestroyed(Tab tab) {
    }

    default void onTabDetached(Tab tab) {
    }

    default void onTabIndexChanged(Tab tab, int i) {
    }

    default void onTabModelSelected(TabInfo tabModel, boolean selected) {
    }

    default void onTabModelStarted() {
    }

    default void onTabModelSwitched(TabInfo tabModel, boolean switched) {
    }

    default void onTabModelsChanged() {
    }

    default void onTabMoved(Tab tab, int newIndex, int curIndex) {
    }

    default void onTabNavigated(int launchType, int creationState, Tab tab, boolean userAction) {
    }

    default void onTabPageLoaded(Tab tab) {
    }

    default void onTabReordered(Tab tab, int selectionType, int lastId) {
    }

    default void onTabShown(Tab tab, boolean shown) {
    }

    default void onTabsClosed(ArrayList arrayList, boolean allowUndo, int i) {
    }

    /**
     * Overriding this method replaces the forwarding, so onTabsDeleted is no longer called for
     * these closes unless the override calls it itself.
     */
    default void onTabsClosedWithCallback(ArrayList tabs, boolean isSelected, int nextChosenId, Runnable onSuccess, boolean fromUserAction, boolean isEntireBrowserClosing) {
        onTabsDeleted(tabs, isSelected);
    }

    default void onTabsDeleted(ArrayList arrayList, boolean allowUndo) {
    }

    default void onTabsRestored(ArrayList arrayList, boolean allowUndo) {
    }

    default void onTabsUndoClosed(ArrayList arrayList, boolean allowUndo, boolean userAction) {
    }

    default void onWillCloseTabs(boolean closing) {
    }
}
