package com.google.android.apps.chrome.glui;

import android.os.Handler;

import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.thumbnail.GLThumbnailCache;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

import java.util.ArrayList;

/**
 * A class that handles operations on the GL side caused by changing the structure of the model.
 */
public class GLTabModelSelector {

    protected static final String TAG = GLTabModelSelector.class.getSimpleName();

    private final TabModelSelector mModelSelector;

    /**
     * Slot 0 is the standard model and slot 1 the incognito model. mCurrentTabModelIndex chooses
     * between them.
     */
    private final GLTabModel[] mGLTabModels = new GLTabModel[2];
    private int mCurrentTabModelIndex;

    /**
     * Created on the UI thread, so it uses that thread's looper. Runnables posted from the GL
     * thread therefore run on the UI thread.
     */
    private final Handler mHandler;

    /**
     * The constructor for the GL-TabModelSelector.
     * @param modelSelector The underlying {@link TabModelSelector} that acts as the hidden
     *                      source of truth for the GL permutations of the {@link TabModel}s.
     */
    public GLTabModelSelector(TabModelSelector modelSelector) {
        assert ThreadCheck.ui() : "UI thread expected";

        mHandler = new Handler();

        mModelSelector = modelSelector;
        mGLTabModels[0] = new GLTabModel();
        mGLTabModels[1] = new GLTabModel();

        init();
    }

    /**
     * Initialize the models based on the known state of the underlying models this class wraps.
     */
    public void init() {
        assert ThreadCheck.ui() : "UI thread expected";

        // Calling this again rebuilds both GL models and the model choice from the underlying
        // selector.
        mCurrentTabModelIndex = mModelSelector.getCurrentModelIndex();
        mGLTabModels[0].init(mModelSelector.getModel(false));
        mGLTabModels[1].init(mModelSelector.getModel(true));
    }

    public void propagateModel(GLThumbnailCache glThumbnailCache) {
        assert ThreadCheck.gl() : "GL thread expected";
        // The selection is captured now on the GL thread. Later GL changes do not affect the
        // posted runnable.
        mHandler.post(new PropagateModelRunnable(glThumbnailCache, isIncognitoSelected()));
    }

    public void propagateCurrentTab(GLThumbnailCache glThumbnailCache) {
        assert ThreadCheck.gl() : "GL thread expected";
        // The id and index are read now. The runnable's constructor also detaches that tab's
        // surface textures here on the GL thread.
        mHandler.post(new PropagateCurrentTabRunnable(
                glThumbnailCache, isIncognitoSelected(),
                getCurrentModel().getCurrentTabId(), getCurrentModel().getCurrentTabIndex()));
    }

    public void propagateTabClosing(GLThumbnailCache glThumbnailCache) {
        assert ThreadCheck.gl() : "GL thread expected";
        // Both lists are flushed before posting, so each removed id is sent once. If both are
        // null, nothing is posted.
        final ArrayList<Integer> removedIdsStandard = mGLTabModels[0].flushRemovedIds();
        final ArrayList<Integer> removedIdsIncognito = mGLTabModels[1].flushRemovedIds();
        if (removedIdsStandard != null || removedIdsIncognito != null) {
            mHandler.post(new PropagateTabClosingRunnable(
                    glThumbnailCache, removedIdsStandard, removedIdsIncognito));
        }
    }

    /**
     * This is not posted, so the caller chooses where to run it. It flushes the removed ids, so
     * propagateTabClosing() will not send them again. The constructor asserts the GL thread.
     */
    public PropagateRunnable getPropagateRunnable(GLThumbnailCache glThumbnailCache) {
        return new PropagateRunnable(glThumbnailCache, isIncognitoSelected(),
                getCurrentModel().getCurrentTabId(), getCurrentModel().getCurrentTabIndex(),
                mGLTabModels[0].flushRemovedIds(), mGLTabModels[1].flushRemovedIds());
    }

    /**
     * @return The currently selected tab model.
     */
    public GLTabModel getCurrentModel() {
        return mGLTabModels[mCurrentTabModelIndex];
    }

    /**
     * @param incognito If the incognito tab model is the one being specified.
     * @return The tab model for that type.
     */
    public GLTabModel getGLTabModel(boolean incognito) {
        return mGLTabModels[incognito ? 1 : 0];
    }

    /**
     * Set the id of the currently selected tab.
     *
     * @param id The id of the tab to be made current.
     * @return The currently selected tab id.
     */
    public int setCurrentTabId(int id) {
        int selectedTabId;

        // -1 leaves the selection unchanged and reports the current id.
        if (id == -1) {
            selectedTabId = getCurrentTabId();
        } else {
            // The current model is tried first, then the other one. The model only switches if the
            // id is found there. An id in neither model changes nothing.
            boolean didSet = mGLTabModels[mCurrentTabModelIndex].setCurrentTabId(id);
            if (!didSet) {
                int modelIndex = 1 - mCurrentTabModelIndex;
                if (mGLTabModels[modelIndex].setCurrentTabId(id)) {
                    // If we found the Id in the other model switch mCurrentTabModelIndex.
                    mCurrentTabModelIndex = modelIndex;
                }
            }
            selectedTabId = getCurrentTabId();
        }

        return selectedTabId;
    }

    /**
     * @return The currently selected tab id.
     */
    public int getCurrentTabId() {
        return mGLTabModels[mCurrentTabModelIndex].getCurrentTabId();
    }

    /**
     * Get the id of the tab at a given index.
     *
     * @param index The index of the tab to lookup the id.
     * @param isIncognito Indicates the model to use.
     * @return The tab id if any or -1 if the index is out-of-bounds.
     */
    public int getTabId(int index, boolean isIncognito) {
        return getGLTabModel(isIncognito).getTabId(index);
    }

    /**
     * Get the id of the tab at a given index in the currently active model.
     *
     * @param index The index of the tab to lookup the id.
     * @return The tab id if any or -1 if the index is out-of-bounds.
     */
    public int getTabId(int index) {
        return getCurrentModel().getTabId(index);
    }

    /**
     * @return The {@link GLTabModel} used for the given index.
     */
    public GLTabModel getGLTabModel(int index) {
        // Only 0 (standard) and 1 (incognito) are valid.
        assert index < 2 && index >= 0;
        return mGLTabModels[index];
    }

    /**
     * @return The {@link GLTabModel} that knows about the given id, null if none.
     */
    public GLTabModel getModelFromTabId(int id) {
        // The current model is checked first, so if both models held the id, the current one would
        // be returned.
        return mGLTabModels[mCurrentTabModelIndex].contains(id)
                ? mGLTabModels[mCurrentTabModelIndex]
                    : mGLTabModels[1 - mCurrentTabModelIndex].contains(id)
                            ? mGLTabModels[1 - mCurrentTabModelIndex] : null;
    }

    /**
     * Removes the tab from the GL model and sets the selected tab to newCurrentTabId.
     *
     * @param tabId The id to tab to be removed.
     * @param newCurrentTabId The id of the tab that should become selected.
     */
    public void closeTab(int tabId, int newCurrentTabId) {
        // removeTabById() returns false when the id is not in the current model, so the other
        // model is tried. An id in neither model is ignored.
        if (!mGLTabModels[mCurrentTabModelIndex].removeTabById(tabId, newCurrentTabId)) {
            mGLTabModels[1 - mCurrentTabModelIndex].removeTabById(tabId, newCurrentTabId);
        }
    }

    /**
     * Removes all the tabs from a GL model and clears its selected tab.
     *
     * @param incognito True if closing the incognito model.
     */
    public void closeAllTabs(boolean incognito) {
        getGLTabModel(incognito).removeAllTabs();
    }

    /**
     * @param incognito If model should be set to incognito.
     */
    public void selectModel(boolean incognito) {
        // Changes only the GL side. The underlying selector follows only through propagateModel().
        mCurrentTabModelIndex = incognito ? 1 : 0;
    }

    /**
     * @return The index of the currently selected {@link GLTabModel}.
     */
    public int getCurrentModelIndex() {
        return mCurrentTabModelIndex;
    }

    /**
     * Adds a tab to the GL model.
     *
     * @param id The id of the tab to add.
     * @param index The index where the tab should be placed.
     * @param incognito Whether or not the tab belongs to the incognito model.
     * @param didBecomeCurrent If the tab should become selected.
     */
    public void createTab(int id, int index, boolean incognito, boolean didBecomeCurrent) {
        getGLTabModel(incognito).addTab(id, index, didBecomeCurrent);
    }

    /**
     * Moves a tab within the GL model.
     *
     * @param id The id of the tab to be moved.
     * @param newIndex The index where the tab should be placed.
     * @param incognito Which model to manipulate.
     */
    public void moveTab(int id, int newIndex, boolean incognito) {
        getGLTabModel(incognito).moveTab(id, newIndex);
    }

    /**
     * @return If the current model is incognito.
     */
    public boolean isIncognitoSelected() {
        return mCurrentTabModelIndex == 1;
    }

    private class PropagateTabClosingRunnable extends PropagateRunnable {
        public PropagateTabClosingRunnable(GLThumbnailCache glThumbnailCache,
                ArrayList<Integer> removedIdsStandard, ArrayList<Integer> removedIdsIncognito) {
            // A current id of -1 means prePropagateAction() detaches nothing.
            super(glThumbnailCache, false, -1, -1, removedIdsStandard,
                    removedIdsIncognito);
        }

        @Override
        public void run()  {
            assert ThreadCheck.ui() : "UI thread expected";
            super.propagateTabClosing();
        }
    }

    private class PropagateCurrentTabRunnable extends PropagateRunnable {
        public PropagateCurrentTabRunnable(GLThumbnailCache glThumbnailCache,
                boolean isIncognitoSelected, int currentTabId, int currentTabIndex) {
            super(glThumbnailCache, isIncognitoSelected,
                    currentTabId, currentTabIndex, null, null);
        }

        @Override
        public void run()  {
            assert ThreadCheck.ui() : "UI thread expected";
            super.propagateCurrentTab();
        }
    }

    private class PropagateModelRunnable extends PropagateRunnable {
        public PropagateModelRunnable(GLThumbnailCache glThumbnailCache,
                boolean isIncognitoSelected) {
            super(glThumbnailCache, isIncognitoSelected, -1, -1, null, null);
        }

        @Override
        public void run()  {
            assert ThreadCheck.ui() : "UI thread expected";
            super.propagateCurrentModel();
        }
    }

    public class PropagateRunnable implements Runnable {
        private GLThumbnailCache mGLThumbnailCache;
        private final boolean mIsIncognitoSelected;
        private final int mCurrentTabId;
        private final int mCurrentTabIndex;
        private final ArrayList<Integer> mRemovedIdsStandard;
        private final ArrayList<Integer> mRemovedIdsIncognito;

        public PropagateRunnable(GLThumbnailCache glThumbnailCache,
                boolean isIncognitoSelected, int currentTabId, int currentTabIndex,
                ArrayList<Integer> removedIdsStandard, ArrayList<Integer> removedIdsIncognito) {
            mIsIncognitoSelected = isIncognitoSelected;
            mCurrentTabId = currentTabId;
            mCurrentTabIndex = currentTabIndex;
            mRemovedIdsStandard = removedIdsStandard;
            mRemovedIdsIncognito = removedIdsIncognito;

            // Runs on the GL thread after the fields are set, because it reads mCurrentTabId.
            prePropagateAction(glThumbnailCache);
        }

        private void prePropagateAction(GLThumbnailCache glThumbnailCache) {
            assert ThreadCheck.gl() : "GL thread expected";
            // With no current tab, mGLThumbnailCache stays null and preRunAction() skips the
            // reattach.
            if (mCurrentTabId != -1) {
                // Detach the current tab's surface textures from the GL thread.
                glThumbnailCache.detachAllSurfaceTexturesFromGL(mCurrentTabId);
                mGLThumbnailCache = glThumbnailCache;
            }
        }

        /**
         * Every propagate method calls this first. Clearing the field makes later calls in the
         * same run() do nothing.
         */
        private void preRunAction() {
            assert ThreadCheck.ui() : "UI thread expected";
            // Reattach the detached surface textures on the UI thread.
            if (mGLThumbnailCache != null) {
                ((ThumbnailCache) mGLThumbnailCache).tryAttachSurfaceTexturesToUI();
                mGLThumbnailCache = null;
            }
        }

        protected void propagateCurrentModel() {
            preRunAction();
            mModelSelector.selectModel(mIsIncognitoSelected);
        }

        protected void propagateCurrentTab() {
            preRunAction();

            final int tabId = mCurrentTabId;
            TabModel model = mModelSelector.getModel(mIsIncognitoSelected);
            // Nothing to do if the model is missing or is already on this tab.
            if (model == null
                    || (model.getCurrentTab() != null && tabId == model.getCurrentTab().getId()))
                return;
            int index = mCurrentTabIndex;

            // An empty model leaves index at -1, so no selection is made.
            if (index == -1 && model.getCurrentTab() == null) {
                // Fall back to the last tab when no index is known and nothing is selected.
                final int count = model.getCount();
                if (count == 0) {
                    index = -1;
                } else {
                    index = count - 1;
                }
            }

            // An index of -1 while the model already has a current tab leaves the model unchanged.
            if (index != -1) {
                model.setIndex(index);
                Tab tab = model.getTabAt(model.index());
                if (tab != null && tab.getView() != null) {
                    tab.requestFocus(false);
                }
            }
        }

        protected void propagateTabClosing() {
            preRunAction();

            if (mRemovedIdsStandard != null) removeIdsFromModel(mRemovedIdsStandard, false);
            if (mRemovedIdsIncognito != null) removeIdsFromModel(mRemovedIdsIncognito, true);
        }

        /**
         * Ids no longer in the model, for example tabs already closed, are skipped.
         */
        private void removeIdsFromModel(ArrayList<Integer> removeIds, boolean incognito) {
            assert removeIds != null;
            TabModel model = mModelSelector.getModel(incognito);
            final int size = removeIds.size();
            for (int i = 0; i < size; i++) {
                Tab tab = model.getTabById(removeIds.get(i));
                if (tab != null) model.closeTab(tab);
            }
        }

        @Override
        public void run() {
            assert ThreadCheck.ui() : "UI thread expected";

            // The model is selected first, so the tab index applies within it. Closings run last.
            propagateCurrentModel();
            propagateCurrentTab();
            propagateTabClosing();
        }
    }

}
