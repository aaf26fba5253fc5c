/*
 * Tab list model that holds no tabs and ignores every mutation: each void method has an empty
 * body, and most queries return empty collections, null, false, 0 or -1. Only the incognito flag
 * carries state; it is set once by the boolean constructor and reported by isIncognito,
 * isOffTheRecordProfile and isManagingTabs. Methods not marked final can be overridden, so a
 * subclass may supply real behavior for those while keeping the empty defaults elsewhere.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.solvitra.JniPtr;

public class NoOpTabModel implements TabListModel {
    /**
     * Stays false when the no-argument constructor is used.
     */
    public boolean mIncognito;

    public NoOpTabModel() {}

    public NoOpTabModel(boolean incognito) {
        this.mIncognito = incognito;
    }

    @Override
    public final void addObserver(WindowListener observer) {}

    @Override
    public final void addTabListObserver(TabEventObserver o) {}

    @Override
    public ActionListener getActionListener() {
        // Returns the shared Flows.EMPTY instance rather than a new listener on each call.
        return Flows.EMPTY;
    }

    @Override
    public final ClosureParams createClosureParams(List tabs, boolean allowUndo) {
        // Both arguments are ignored; the result is always built from an empty set and a zero
        // flag, so nothing is ever marked for closing.
        return new TabClosureParams(Collections.EMPTY_SET, (byte) 0);
    }

    @Override
    public CallbackSupplier getTabModelOptions() {
        // Returns null, so a caller that dereferences the result without a check will throw.
        return null;
    }

    @Override
    public final int destroy() {
        // Reports 1 without releasing anything, since the model owns no resources.
        return 1;
    }

    @Override
    public final Tab getTabAtPosition(int position) {
        // All tab lookups, by position, index or id, return null.
        return null;
    }

    @Override
    public final Tab getTabAt(int position) {
        return null;
    }

    @Override
    public final Tab findTabByIndex(int position) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator object is created on every call, so iterations never share a cursor.
        return new EmptyTabIterator();
    }

    @Override
    public final Tab getTabForId(int id) {
        return null;
    }

    @Override
    public final boolean containsTabGroup(Token tabGroupId) {
        // No group exists here, so group lookups return false, 0, empty results or -1.
        return false;
    }

    @Override
    public TabLauncher3 getTabGroupModelFilter() {
        return null;
    }

    @Override
    public TabRemover createTabRemover() {
        // Returns a new remover on each call, as createTabUndoController does with its own object.
        return new NoOpTabRemover();
    }

    @Override
    public TabRestoreFilter createTabUndoController() {
        return new EmptyTabObserver();
    }

    @Override
    public void addTabs(List tabs, Tab destination, Integer insertionType, int position) {}

    @Override
    public void addTabsToGroup(ArrayList tabs, Token destinationTabGroupId) {}

    @Override
    public void addTabsToGroupAt(
            List tabs, Token destinationTabGroupId, Integer insertionType, int position) {}

    @Override
    public Tab getNextTab(Tab curTab) {
        return null;
    }

    @Override
    public final void closeTabSet(Set tabs, boolean allowUndo) {}

    @Override
    public final boolean isTabRemovalPending() {
        // No removal is ever pending because closures are never recorded.
        return false;
    }

    @Override
    public void setPendingCloseMode(boolean annotateUndoSession) {}

    @Override
    public final void closeTabs(List tabs, boolean allowUndo) {}

    @Override
    public final boolean canCloseTab(Tab tab) {
        // No tab can be closed, matching closeTabs and closeTabSet, which do nothing.
        return false;
    }

    @Override
    public final void commitTabClosure() {}

    @Override
    public final void commitAllTabClosures() {}

    @Override
    public final void setActive(boolean active) {}

    @Override
    public final void setTabGroupTitleInternal(Token tabGroupId, String title) {}

    @Override
    public void notifyTabSelected(Tab tab) {}

    @Override
    public boolean isOffTheRecordProfile() {
        return this.mIncognito;
    }

    @Override
    public final int getPendingCloseCount() {
        return 0;
    }

    @Override
    public final List getPendingCloseTabs() {
        // Collections.EMPTY_LIST is immutable, so adding to this or the other returned empty lists
        // throws UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final int getUndoableCount() {
        return 0;
    }

    @Override
    public final int getClosingCount() {
        return 0;
    }

    @Override
    public final void addUndoObserver(TabModelObserver obs) {}

    @Override
    public final void removeUndoObserver(TabModelObserver obs) {}

    @Override
    public final boolean isEmptyTabGroup(Token tabGroupId) {
        return false;
    }

    @Override
    public final List getTabsInGroupById(Token tabGroupId) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Set getTabGroupIds() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final int getTabGroupSize(Token tabGroupId) {
        return 0;
    }

    @Override
    public final boolean getTabGroupCollapsed(Token groupId) {
        return false;
    }

    @Override
    public final int getTabGroupOrdinal(Token groupId) {
        return 0;
    }

    @Override
    public final int getTabGroupColor(Token groupId) {
        return 0;
    }

    @Override
    public final String getTabGroupTitle(Token groupId) {
        // Empty string rather than null, so callers can use the title without a null check.
        return "";
    }

    @Override
    public final void setTabGroupCollapsed(
            Token groupId, boolean isCollapsed, boolean allowUndo) {}

    @Override
    public final int getTabGroupIndex(Token groupId) {
        // -1 signals not found for this and the other index and position lookups, such as
        // getTabIndex and getTabPosition.
        return -1;
    }

    @Override
    public final void setTabGroupIndex(Token groupId, int newIndex) {}

    @Override
    public final void ungroupTabGroup(Token rootId) {}

    @Override
    public final void setCloseTimeMs(long closeTimeMs) {}

    @Override
    public final long getLastClosedTimestamp() {
        // Returns -1 on every call, because setCloseTimeMs discards the value it is given.
        return -1L;
    }

    @Override
    public void onTabsReordered(int index, int count) {}

    @Override
    public void onTabMoved(int oldIndex, int newIndex) {}

    @Override
    public final Integer getLastSelectedIndex() {
        // Boxed null, not an index, so unboxing the result to int throws NullPointerException.
        return null;
    }

    @Override
    public final void setActiveIndex(int index) {}

    @Override
    public final void setSelectionIndex(int index) {}

    @Override
    public void selectTabIndex(int index) {}

    @Override
    public boolean isManagingTabs() {
        // Returns the incognito flag, the same value as isIncognito.
        return this.mIncognito;
    }

    @Override
    public final boolean isActiveModel() {
        return false;
    }

    @Override
    public final boolean isIndexValid(int index) {
        // Every index is invalid because the model is always empty; getCount returns 0.
        return false;
    }

    @Override
    public final boolean isTabIndexSelected(int index) {
        return false;
    }

    @Override
    public void setTabIsSelected(int index, boolean isSelected) {}

    @Override
    public void setTabLoadingState(int index, boolean isLoading) {}

    @Override
    public void setTabRestoreEnabled(boolean isTabRestoreEnabled) {}

    @Override
    public final int getTabIndex(Tab tab) {
        return -1;
    }

    @Override
    public final int getTabPosition(Tab tab) {
        return -1;
    }

    @Override
    public boolean isTabFiltered(TabSnapshot tab) {
        return false;
    }

    @Override
    public final int index() {
        return -1;
    }

    @Override
    public final int getSelectedIndex() {
        // Returns 0 even though getCount is 0, so this index does not name a real tab; check
        // getCount or isIndexValid first.
        return 0;
    }

    @Override
    public final int getTabIndexInModel(Tab tab) {
        return -1;
    }

    @Override
    public final int getCount() {
        // Zero tabs whatever has been added, since addTabs and the other add methods store
        // nothing.
        return 0;
    }

    @Override
    public final void removeObserver(WindowListener observer) {}

    @Override
    public final void removeTabListObserver(TabEventObserver o) {}

    @Override
    public Profile getProfile() {
        return null;
    }

    @Override
    public boolean isIncognito() {
        return this.mIncognito;
    }

    @Override
    public final JniPtr getTabStripCollection() {
        // Null: there is no native tab strip collection behind this model.
        return null;
    }

    @Override
    public final void addTabModelFilterObserver(TabState2 observer) {}

    @Override
    public final void removeTabModelFilterObserver(TabState2 observer) {}

    @Override
    public void removeTabGroup(Token tabGroupId) {}

    @Override
    public final void clearPendingCloseRequests() {}

    @Override
    public void onTabClosing(Tab tab) {}

    @Override
    public void onTabRemovedAt(Tab tab, int position, int numOfTabs, int numOfGroupedTabs) {}

    @Override
    public final List getAllTabsList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final ObjectSupplier2 getTabModelAdapter() {
        // Returns a new supplier on each call.
        return new NoOpObjectSupplier();
    }

    @Override
    public final List getTabsInRange(int anchorIndex) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final List getOrderedMultiSelectedTabs() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final int getGroupCount() {
        return 0;
    }

    @Override
    public final int getTotalTabCount() {
        return 0;
    }

    @Override
    public final int getModelType() {
        // Reports a fixed model type of 1 whatever the incognito flag is.
        return 1;
    }

    @Override
    public final boolean isTabPinned(Tab tab) {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {}

    @Override
    public final TabModelBase asTabModelRegistry() {
        // Returns this object itself, viewed as a TabModelBase.
        return this;
    }

    @Override
    public void moveGroupToIndex(Token tabGroupId, int index) {}

    @Override
    public void flushUndoState() {}
}
