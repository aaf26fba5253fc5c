package com.google.android.apps.chrome.glui;

import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The GL Version of a TabModel - takes and wraps important tab information from the
 * {@link TabModel} without bringing with it any {@link Tab} objects.
 */
public class GLTabModel {

    /**
     * Ids in tab order, so an array position is the tab index. When nothing is selected,
     * mCurrentTabIndex and mCurrentTabId are both -1.
     */
    private int[] mTabIds;
    private boolean mIsIncognito;
    /**
     * Null until the first removal. flushRemovedIds() hands the list to the caller and resets this
     * to null.
     */
    private ArrayList<Integer> mRemovedIds;
    private int mCurrentTabId;
    private int mCurrentTabIndex;

    /**
     * Initializes the list of known tab Ids and the currently selected tab
     * @param model The model to be used as source of truth.
     */
    public void init(TabModel model) {
        mIsIncognito = model.isIncognito();
        int numTabs = model.getCount();
        // Rebuilds only the id list and the selection. Removed ids still waiting for
        // flushRemovedIds() are kept.
        mTabIds = new int[numTabs];

        for (int i = 0; i < numTabs; ++i) {
            Tab tab = model.getTabAt(i);
            mTabIds[i] = tab.getId();
        }

        Tab currentTab = model.getCurrentTab();
        // No current tab leaves both the id and the index at -1.
        mCurrentTabId = currentTab != null ? currentTab.getId() : -1;
        mCurrentTabIndex = currentTab != null ? model.index() : -1;
    }

    /**
     * @return The tab id associated with the tab index, or -1 if the index is out-of-bounds.
     */
    public int getTabId(int tabIndex) {
        return tabIndex >= 0 && tabIndex < mTabIds.length
                ? mTabIds[tabIndex] : -1;
    }

    /**
     * @return The index of the tab associated with the tab id, if the id was not found -1.
     */
    public int getTabIndex(int tabId) {
        // -1 is never searched for, so getTabIndex(-1) is always -1. If an id appears twice, the
        // first index wins.
        if (tabId != -1) {
            for (int i = 0; i < mTabIds.length; i++) {
                if (tabId == mTabIds[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * @return The id of the currently selected tab.
     */
    public int getCurrentTabId() {
        return mCurrentTabId;
    }

    /**
     * @return The index of the currently selected tab.
     */
    public int getCurrentTabIndex() {
        return mCurrentTabIndex;
    }

    /**
     * @return The ids removed since the last call to flushRemovedIds(), or null if there
     *         were none.
     */
    public ArrayList<Integer> flushRemovedIds() {
        // The caller owns the returned list. The next removal starts a new list, so this one is
        // not changed later.
        ArrayList<Integer> ids = mRemovedIds;
        mRemovedIds = null;
        return ids;
    }

    /**
     * Select the a given tab by ID.
     *
     * @param id The id of the tab to select.
     * @return If the id map to a known tab.
     */
    public boolean setCurrentTabId(int id) {
        boolean didSet = false;
        // An unknown id returns false and leaves the current selection as it was.
        int newIndex = getTabIndex(id);
        if (newIndex != -1) {
            mCurrentTabId = id;
            mCurrentTabIndex = newIndex;
            didSet = true;
        }
        return didSet;
    }

    /**
     * Select the tab at a given index.
     *
     * @param index The index of the tab to select.
     * @return If the index was valid.
     */
    public boolean setCurrentTabIndex(int index) {
        boolean didSet = false;
        if (index >= 0 && index < getCount()) {
            mCurrentTabIndex = index;
            mCurrentTabId = getTabId(index);
            didSet = true;
        }
        return didSet;
    }

    public boolean isIncognito() {
        return mIsIncognito;
    }

    public int getCount() {
        return mTabIds.length;
    }

    public boolean contains(int id) {
        return getTabIndex(id) != -1;
    }

    /**
     * Removes a tab from the list of known tabs and then sets the current tab id.
     * Note: the tab is assumed to have been closed in the appropriate model.
     *
     * @param id The id of the tab to be removed.
     * @param nextTabId The id of the tab that should become selected.
     * @return If the removal was successful.  Will only return false if the index was
     *         out-of-bounds.
     */
    public boolean removeTabById(int id, int nextTabId) {
        // An id that is not in the list maps to -1, which removeTabByIndex rejects, so the result
        // is false.
        int removeIndex = getTabIndex(id);
        return removeTabByIndex(removeIndex, nextTabId);
    }

    // Returns a copy of the array without the element at the given index.
    private static int[] removeAt( int[] input, int index) {
        // Copies around the gap. For example, {4, 7, 9} with index 1 gives {4, 9}.
        assert index >= 0;
        assert index < input.length;
        int[] newArray = new int[input.length - 1];
        int i = 0;
        while( i < index ) {
            newArray[i] = input[i];
            i++;
        }
        for ( i = index; i < newArray.length; i++) {
            newArray[i] = input[i+1];
        }
        return newArray;
    }

    /**
     * Removes a tab from the list of known tabs and then sets the current tab id.
     * Note: the tab is assumed to have been closed in the appropriate model.
     *
     * @param index The index of the tab to be removed.
     * @param nextTabId The id of the tab that should become selected.
     * @return If the removal was successful.  Will only return false if the index was
     *         out-of-bounds.
     */
    private boolean removeTabByIndex(int index, int nextTabId) {
        boolean didRemove = false;

        if (index != -1 && index >= 0 && index < mTabIds.length) {
            if (mRemovedIds == null) mRemovedIds = new ArrayList<Integer>();

            // The id is recorded before the array is replaced, because the removed slot no longer
            // exists afterwards.
            mRemovedIds.add(mTabIds[index]);
            mTabIds = removeAt(mTabIds, index);

            // The lookup runs on the shrunk array. If nextTabId is the id just removed, it is not
            // found.
            int newIndex = getTabIndex(nextTabId);

            // Order of choice: a known nextTabId is selected. Otherwise, if the removed tab was
            // current, the first tab is selected, or -1 if none remain. Otherwise a current tab
            // after the gap shifts down, e.g. current 3 with index 1 removed becomes 2.
            if ( newIndex != -1) {
                mCurrentTabIndex = newIndex;
                mCurrentTabId = nextTabId;
            } else if (mCurrentTabIndex == index) {
                if (mTabIds.length > 0) {
                    mCurrentTabIndex = 0;
                    mCurrentTabId = mTabIds[0];
                } else {
                    mCurrentTabIndex = -1;
                    mCurrentTabId = -1;
                }
            } else if (mCurrentTabIndex > index) {
                mCurrentTabIndex--;
                assert mCurrentTabId == mTabIds[mCurrentTabIndex];
            }

            didRemove = true;
        }
        return didRemove;
    }

    /**
     * Removes all tabs from the model and sets the selected tab index to invalid.
     */
    public void removeAllTabs() {
        // Appends to any list still waiting to be flushed, so earlier removals are not lost.
        if (mRemovedIds == null) mRemovedIds = new ArrayList<Integer>(mTabIds.length);
        for (int i = 0; i < mTabIds.length; i++) {
            mRemovedIds.add(mTabIds[i]);
        }
        mCurrentTabIndex = -1;
        mCurrentTabId = -1;
        // Uses an empty array rather than null, so getCount() and the lookups keep working.
        mTabIds = new int[0];
    }

    /**
     * Adds a tab to the model (if it isn't already) and sets the new currently selected tab id
     * and moves the tab to the specified index.
     * @param id The id of the tab to be added.
     * @param index The index where the tab should be placed.
     * @param didBecomeCurrent If the tab should be selected after the call completes.
     */
    public void addTab(int id, int index, boolean didBecomeCurrent) {
        int tabIndex = getTabIndex(id);
        if (tabIndex == -1) {
            // A new id is appended first and then moved into place. For {4, 7}, addTab(9, 0, true)
            // gives {4, 7, 9} with current index 2, then {9, 4, 7} with current index 0.
            mTabIds = Arrays.copyOf(mTabIds, mTabIds.length + 1);
            tabIndex = mTabIds.length - 1;
            mTabIds[tabIndex] = id;
        }

        if (didBecomeCurrent) {
            mCurrentTabId = id;
            mCurrentTabIndex = tabIndex;
        }

        moveTab(id, index);
    }

    /**
     * Moves a tab from one index to another.
     * @param id The id of the tab to be moved.
     * @param index The index where the tab should be placed.
     */
    public void moveTab(int id, int index) {
        // An out-of-range index leaves the tab where it is, so a new tab stays at the end. Index
        // == old count is accepted once addTab has grown the array.
        if (index < 0 || index >= mTabIds.length) return;

        int startIndex = getTabIndex(id);
        if (startIndex == -1 || startIndex == index) return;

        if (startIndex < index) {
            // Shifts the tabs in between by one. For example, {a, b, c, d} moving b from 1 to 3
            // gives {a, c, d, b}.
            for (int i = startIndex; i < index; ++i) mTabIds[i] = mTabIds[i + 1];
        } else {
            for (int i = startIndex; i > index; --i) mTabIds[i] = mTabIds[i - 1];
        }
        mTabIds[index] = id;

        // Any tab between the two positions may have shifted, so the current index is looked up
        // again by id.
        mCurrentTabIndex = getTabIndex(mCurrentTabId);
    }

}
