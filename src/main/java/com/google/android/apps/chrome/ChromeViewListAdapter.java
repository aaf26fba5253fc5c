/*
 * Holds two lists of tabs, normal and incognito, and a flag that picks which one the tab-model
 * calls act on. Opening, selecting, moving and closing happen in the inner model, and each step is
 * announced through ChromeNotificationCenter with a Bundle carrying the tab id, its incognito flag
 * and details of the step. Tab ids come from one counter shared by both lists. Closing the last
 * incognito tab hands selection back to the normal list. As a list adapter it serves the selected
 * list's tabs and their page views, calling notifyDataSetChanged after each change. Only the
 * normal tabs' URLs are saved, one a line, to a file in the app's files directory, and they are
 * reopened on load.
 */
package com.google.android.apps.chrome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.google.android.apps.chrome.ntp.NewTabPage;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.tabmodel.TabModelUtils;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.Fullscreen;

import org.chromium.content.browser.ChromeView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The main activity's tabs: a normal and an incognito TabModel, one of them selected. As a
 * TabModel it acts on the selected model; as an adapter it tells the view holder of changes.
 */
public class ChromeViewListAdapter extends BaseAdapter implements TabModelSelector, TabModel {
    private static final String STATE_FILE = "tab_state";

    private final Context mContext;
    private final Model mNormalModel;
    private final Model mIncognitoModel;
    private boolean mIncognitoSelected;
    /**
     * Next tab id; it is shared by both models, starts at 0 and only increases, so no two tabs
     * created here get the same id.
     */
    private int mNextId;
    /**
     * Counts the tabs reopened by loadState; it only grows.
     */
    private int mRestoredTabCount;
    private Fullscreen mFullscreen;
    private ThumbnailCache mThumbnailCache;

    /**
     * @param startIncognito Whether the incognito model is selected at first.
     * @param createTabs Whether the activity opens tabs from its intent.
     */
    public ChromeViewListAdapter(Context context, boolean startIncognito, boolean createTabs) {
        mContext = context;
        mNormalModel = new Model(false);
        mIncognitoModel = new Model(true);
        // startIncognito only chooses the first selection; both models start empty, with no
        // current tab.
        mIncognitoSelected = startIncognito;
    }

    /** The tabs of one kind. */
    private class Model implements TabModel {
        private final boolean mIncognito;
        private final List<ChromeTab> mTabs = new ArrayList<ChromeTab>();
        /**
         * Index of the current tab in mTabs, or -1 when none is current, as in an empty model;
         * adds, moves and removes keep it on the same tab.
         */
        private int mIndex = -1;

        Model(boolean incognito) {
            mIncognito = incognito;
        }

        @Override
        public boolean isIncognito() {
            return mIncognito;
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public int index() {
            return mIndex;
        }

        @Override
        public void setIndex(int i) {
            setIndex(i, TabSelectionType.FROM_USER);
        }

        /** Selects the tab at i; type says why, for the layouts that skip some selections. */
        private void setIndex(int i, TabSelectionType type) {
            setIndex(i, type, getCurrentTab());
        }

        /** Selects the tab at i, reporting last as the tab selected before it. */
        private void setIndex(int i, TabSelectionType type, Tab last) {
            // An out-of-range index is ignored: nothing is selected and no notification is sent.
            if (i < 0 || i >= mTabs.size()) return;
            mIndex = i;
            // Selecting a tab also makes its model the selected one, and selectModel broadcasts
            // notification 12 when that flips the selection.
            selectModel(mIncognito);
            Bundle extras = tabExtras(mTabs.get(i));
            // -1 means no tab was current before, as when the first tab of an empty model is
            // selected.
            extras.putInt("lastId", last != null ? last.getId() : -1);
            extras.putString("type", type.name());
            ChromeNotificationCenter.broadcastNotification(3, extras);
            notifyDataSetChanged();
        }

        @Override
        public ChromeTab getTabById(int id) {
            // An unknown id gives a negative index, which getTabAt turns into null.
            return getTabAt(getTabIndexById(id));
        }

        @Override
        public int getTabIndexById(int id) {
            return TabModelUtils.getTabIndexById(this, id);
        }

        @Override
        public ChromeTab getTabFromView(ChromeView view) {
            for (ChromeTab tab : mTabs) {
                if (tab.getView() == view) return tab;
            }
            return null;
        }

        @Override
        public int indexOf(Tab tab) {
            return mTabs.indexOf(tab);
        }

        /** The tab after it, or before it when it is the last; null when it is the only one. */
        @Override
        public ChromeTab getNextTabIfClosed(int id) {
            int i = getTabIndexById(id);
            // Example with tabs A, B, C: closing the current B gives C, closing the current C
            // gives B, and with one tab the index -1 gives null. For a tab that is not current, or
            // an unknown id, the current tab stays.
            if (i < 0) return getCurrentTab();
            if (i != mIndex) return getCurrentTab();
            return getTabAt(i + 1 < mTabs.size() ? i + 1 : i - 1);
        }

        @Override
        public ThumbnailCache getThumbnailCache() {
            return ChromeViewListAdapter.this.getThumbnailCache();
        }

        @Override
        public ChromeTab getTabAt(int index) {
            // Any index out of range, including -1, gives null rather than throwing, and that
            // covers the case of no current tab.
            return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
        }

        @Override
        public ChromeTab getCurrentTab() {
            return getTabAt(mIndex);
        }

        @Override
        public ChromeTab launchUrl(String url, TabLaunchType type) {
            // Appended at the end with no parent; createNewTab then selects it unless the launch
            // type is a background long-press.
            return createNewTab(url, type, mTabs.size(), -1, mIncognito);
        }

        @Override
        public ChromeTab launchNTP() {
            // The new tab page URL depends on whether this model is incognito.
            return launchUrl(NewTabPage.getNTPUrl(mContext, mIncognito),
                    TabLaunchType.FROM_MENU_OR_OVERVIEW);
        }

        @Override
        public ChromeTab launchUrlFromExternalApp(String url, String appId,
                boolean forceNewTab) {
            // Reuses the first tab tied to appId: it loads url there and selects that tab. With
            // forceNewTab set, or a null appId, a new tab tagged with appId is opened instead.
            if (!forceNewTab && appId != null) {
                for (int i = 0; i < mTabs.size(); i++) {
                    ChromeTab tab = mTabs.get(i);
                    if (appId.equals(tab.getAppAssociatedWith())) {
                        tab.loadUrl(url, 0);
                        setIndex(i);
                        return tab;
                    }
                }
            }
            return createNewTab(url, TabLaunchType.FROM_EXTERNAL_APP, mTabs.size(), -1, appId);
        }

        @Override
        public ChromeTab createNewTab(String url, TabLaunchType type) {
            return launchUrl(url, type);
        }

        @Override
        public ChromeTab createNewTab(String url, TabLaunchType type, int index, int parentId,
                boolean openerIncognito) {
            // The cast picks the private overload, which opens the tab in this model with no app
            // id.
            return createNewTab(url, type, index, parentId, (String) null);
        }

        private ChromeTab createNewTab(String url, TabLaunchType type, int index, int parentId,
                String appId) {
            ChromeTab tab = new ChromeTab(mContext, mNextId++, mIncognito, type, parentId, appId);
            Bundle extras = tabExtras(tab);
            extras.putString("type", type.name());
            extras.putInt("sourceTabId", parentId);
            extras.putBoolean("willBeSelected", type != TabLaunchType.FROM_LONGPRESS_BACKGROUND);
            // Heard while the tab it is opened from is still the current one.
            ChromeNotificationCenter.broadcastImmediateNotification(48, extras);
            // Clamped to the range 0 to size: with 3 tabs, index 7 appends at 3 and -2 inserts at
            // 0.
            index = Math.max(0, Math.min(index, mTabs.size()));
            mTabs.add(index, tab);
            // Notification 2 is posted once the tab is in the list and before its URL starts
            // loading.
            ChromeNotificationCenter.broadcastNotification(2, extras);
            tab.loadUrl(url, 0);
            // Inserting at or before the current tab pushes it right: with current index 1,
            // inserting at 0 or 1 makes it 2, so mIndex still names the same tab. With no current
            // tab (-1), nothing shifts.
            if (index <= mIndex) {
                mIndex++;
            }
            // Background long-press tabs are added but stay unselected; any other tab becomes
            // current with FROM_NEW, and since mIndex was already adjusted the previous current
            // tab is reported as lastId.
            if (type != TabLaunchType.FROM_LONGPRESS_BACKGROUND) {
                setIndex(index, TabSelectionType.FROM_NEW);
            }
            notifyDataSetChanged();
            return tab;
        }

        /**
         * Moves the tab to stand before the tab now at newIndex (the tab strip's convention), so a
         * move right lands at newIndex - 1.
         */
        @Override
        public void moveTab(int id, int newIndex) {
            int i = TabModelUtils.getTabIndexById(this, id);
            if (i < 0) return;
            ChromeTab current = getCurrentTab();
            ChromeTab tab = mTabs.remove(i);
            // Example with tabs A, B, C, D: moving A from 0 to newIndex 3 removes it, leaving B,
            // C, D, lowers newIndex to 2 and gives B, C, A, D, so A lands before D.
            if (i < newIndex) newIndex--;
            newIndex = Math.max(0, Math.min(newIndex, mTabs.size()));
            mTabs.add(newIndex, tab);
            // Found again by identity so the same tab stays current; if no tab was current this
            // gives -1.
            mIndex = mTabs.indexOf(current);
            Bundle extras = tabExtras(tab);
            extras.putInt("fromPosition", i);
            extras.putInt("toPosition", newIndex);
            // Notification 4 reports toPosition as the index after reinsertion, not the newIndex
            // that was asked for.
            ChromeNotificationCenter.broadcastNotification(4, extras);
            notifyDataSetChanged();
        }

        @Override
        public boolean closeTab(Tab tab) {
            // Defaults to animating and not closing on exit, so the tab after the closed one is
            // selected.
            return closeTab(tab, true, false, false);
        }

        @Override
        public boolean closeTab(Tab tab, boolean animate, boolean uponExit, boolean canUndo) {
            Bundle closing = tabExtras(tab);
            closing.putBoolean("animate", animate);
            // Heard while the tab is still in the model.
            ChromeNotificationCenter.broadcastImmediateNotification(36, closing);
            // uponExit is inverted into selectAdjacentTab, so a close on exit prefers the tab's
            // parent as the next current tab.
            return closeTab(tab, !uponExit);
        }

        /**
         * Closes tab; the next current tab is the one after it (or before it, at the end),
         * or with selectAdjacentTab false its parent when that is still open.
         */
        @Override
        public boolean closeTab(Tab tab, boolean selectAdjacentTab) {
            // Looked up by identity; a tab not in this model returns false with no notification.
            int i = mTabs.indexOf(tab);
            if (i < 0) return false;
            boolean wasCurrent = i == mIndex;
            ChromeTab closedTab = mTabs.remove(i);
            // The closed tab's thumbnail is dropped from the cache both models share.
            getThumbnailCache().remove(tab.getId());
            if (!wasCurrent) {
                // Removing a tab before the current one shifts the current index left; removing
                // one after it changes nothing.
                if (i < mIndex) mIndex--;
            } else {
                int parent = TabModelUtils.getTabIndexById(this, tab.getParentId());
                // Example with A, B, C: closing the current B at 1 gives min(1, 1) = 1, now C;
                // closing the current C at 2 gives min(2, 1) = 1, B; closing an only tab gives -1.
                mIndex = !selectAdjacentTab && parent >= 0 ? parent
                        : Math.min(i, mTabs.size() - 1);
            }
            Bundle closed = tabExtras(tab);
            // -1 tells listeners that the model is now empty.
            closed.putInt("nextId", mIndex >= 0 ? mTabs.get(mIndex).getId() : -1);
            ChromeNotificationCenter.broadcastNotification(5, closed);
            // A new selection happens only when the closed tab was current; the closed tab is
            // passed as lastId because getCurrentTab would already return its successor.
            if (wasCurrent && mIndex >= 0) setIndex(mIndex, TabSelectionType.FROM_CLOSE, tab);
            // An emptied incognito model hands selection back to the normal model.
            if (mTabs.isEmpty() && mIncognito) selectModel(false);
            notifyDataSetChanged();
            // The tab is destroyed only after it has left the list and its notifications are sent.
            closedTab.destroy();
            return true;
        }

        @Override
        public boolean closeTabByIndex(int i) {
            ChromeTab tab = getTabAt(i);
            // An out-of-range index returns false and closes nothing.
            return tab != null && closeTab(tab);
        }

        /**
         * Closes from the end so no earlier index shifts, and each close uses adjacent selection;
         * once the incognito model is empty, selection moves to the normal model.
         */
        @Override
        public void closeAllTabs() {
            while (!mTabs.isEmpty()) closeTab(mTabs.get(mTabs.size() - 1), true);
        }
    }

    /**
     * Every tab notification starts from this Bundle of tabId and incognito, and callers add their
     * own keys to it.
     */
    private static Bundle tabExtras(Tab tab) {
        Bundle b = new Bundle();
        b.putInt("tabId", tab.getId());
        b.putBoolean("incognito", tab.isIncognito());
        return b;
    }

    // TabModelSelector

    @Override
    public TabModel getModel(boolean incognito) {
        return incognito ? mIncognitoModel : mNormalModel;
    }

    @Override
    public TabModel getCurrentModel() {
        return getModel(mIncognitoSelected);
    }

    @Override
    public boolean isIncognitoSelected() {
        return mIncognitoSelected;
    }

    @Override
    public int getCurrentModelIndex() {
        // 0 for the normal model, 1 for incognito.
        return mIncognitoSelected ? 1 : 0;
    }

    /** @return The thumbnails of both models' tabs, made on first use. */
    public ThumbnailCache getThumbnailCache() {
        if (mThumbnailCache == null) mThumbnailCache = new ThumbnailCache(mContext);
        return mThumbnailCache;
    }

    @Override
    public int getTabIndexById(int id) {
        return getCurrentModel().getTabIndexById(id);
    }

    @Override
    public ChromeTab getTabFromView(ChromeView view) {
        return getCurrentModel().getTabFromView(view);
    }

    @Override
    public int indexOf(Tab tab) {
        return getCurrentModel().indexOf(tab);
    }

    @Override
    public ChromeTab getNextTabIfClosed(int id) {
        return getCurrentModel().getNextTabIfClosed(id);
    }

    @Override
    public void selectModel(boolean incognito) {
        // Notification 12 is sent only when the choice actually changes, but the adapter is told
        // of a change either way.
        if (incognito != mIncognitoSelected) {
            Bundle extras = new Bundle();
            extras.putBoolean("incognito", incognito);
            ChromeNotificationCenter.broadcastNotification(12, extras);
        }
        mIncognitoSelected = incognito;
        notifyDataSetChanged();
    }

    @Override
    public int getTotalTabCount() {
        return mNormalModel.getCount() + mIncognitoModel.getCount();
    }

    @Override
    public ChromeTab getTabById(int id) {
        // Looks in both models whichever one is selected, normal first.
        for (Model model : new Model[] {mNormalModel, mIncognitoModel}) {
            int i = TabModelUtils.getTabIndexById(model, id);
            if (i >= 0) return model.getTabAt(i);
        }
        return null;
    }

    public ChromeView getCurrentView() {
        Tab tab = getCurrentTab();
        return tab == null ? null : tab.getView();
    }

    /**
     * Selects the tab showing url in the current model, or opens one there with launchUrl.
     */
    public void bringToFrontOrLaunchUrl(String url, String launchUrl, TabLaunchType type) {
        // Searches only the selected model; with no match, launchUrl rather than url is opened at
        // the end of that model.
        int i = TabModelUtils.getTabIndexByUrl(getCurrentModel(), url);
        if (i >= 0) {
            setIndex(i);
        } else {
            getCurrentModel().launchUrl(launchUrl, type);
        }
    }

    // TabModel, acting on the selected model

    @Override
    public boolean isIncognito() {
        return mIncognitoSelected;
    }

    @Override
    public int getCount() {
        return getCurrentModel().getCount();
    }

    @Override
    public boolean isEmpty() {
        // Unlike getCount, which counts only the selected model, this counts both, so an empty
        // incognito model with normal tabs is not empty.
        return getTotalTabCount() == 0;
    }

    @Override
    public int index() {
        return getCurrentModel().index();
    }

    @Override
    public void setIndex(int i) {
        getCurrentModel().setIndex(i);
    }

    @Override
    public ChromeTab getTabAt(int index) {
        return getCurrentModel().getTabAt(index);
    }

    @Override
    public ChromeTab getCurrentTab() {
        return getCurrentModel().getCurrentTab();
    }

    @Override
    public ChromeTab launchUrl(String url, TabLaunchType type) {
        return getCurrentModel().launchUrl(url, type);
    }

    @Override
    public ChromeTab launchNTP() {
        return getCurrentModel().launchNTP();
    }

    @Override
    public ChromeTab launchUrlFromExternalApp(String url, String appId, boolean forceNewTab) {
        return getCurrentModel().launchUrlFromExternalApp(url, appId, forceNewTab);
    }

    @Override
    public ChromeTab createNewTab(String url, TabLaunchType type) {
        return getCurrentModel().createNewTab(url, type);
    }

    @Override
    public ChromeTab createNewTab(String url, TabLaunchType type, int index, int parentId,
            boolean openerIncognito) {
        return getCurrentModel().createNewTab(url, type, index, parentId, openerIncognito);
    }

    @Override
    public void moveTab(int id, int newIndex) {
        getCurrentModel().moveTab(id, newIndex);
    }

    @Override
    public boolean closeTab(Tab tab) {
        // Routed by the tab's own incognito flag, so a tab of the unselected model is closed in
        // its own list.
        return getModel(tab.isIncognito()).closeTab(tab);
    }

    @Override
    public boolean closeTab(Tab tab, boolean selectAdjacentTab) {
        return getModel(tab.isIncognito()).closeTab(tab, selectAdjacentTab);
    }

    @Override
    public boolean closeTab(Tab tab, boolean animate, boolean uponExit, boolean canUndo) {
        return getModel(tab.isIncognito()).closeTab(tab, animate, uponExit, canUndo);
    }

    @Override
    public boolean closeTabByIndex(int i) {
        return getCurrentModel().closeTabByIndex(i);
    }

    @Override
    public void closeAllTabs() {
        // Only the selected model's tabs are closed.
        getCurrentModel().closeAllTabs();
    }

    // Saved state: the URLs of the normal tabs, one a line; incognito tabs are not kept.

    public void saveState() {
        StringBuilder state = new StringBuilder();
        for (int i = 0; i < mNormalModel.getCount(); i++) {
            state.append(mNormalModel.getTabAt(i).getUrl()).append('\n');
        }
        try {
            // Replaces any earlier contents of the file in full.
            Files.write(stateFile().toPath(), state.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The next start then opens no restored tabs.
        }
    }

    public void loadState() {
        File file = stateFile();
        // With no saved file nothing opens and the restored count stays 0.
        if (!file.exists()) return;
        try {
            for (String url : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Blank lines, as from a tab whose URL was empty, are skipped and not counted.
                if (TextUtils.isEmpty(url)) continue;
                // Each URL is appended to the normal model and selected as it opens, so the last
                // restored tab ends up current and the normal model selected.
                mNormalModel.launchUrl(url, TabLaunchType.FROM_RESTORE);
                mRestoredTabCount++;
            }
        } catch (IOException e) {
            // Unreadable state restores nothing.
        }
    }

    public void clearState() {
        // The result of delete is ignored, so a missing file is not an error.
        stateFile().delete();
    }

    /** Incognito tabs are never written, so there is no encrypted state to clear. */
    public void clearEncryptedState() {
    }

    public int getRestoredTabCount() {
        return mRestoredTabCount;
    }

    private File stateFile() {
        return new File(mContext.getFilesDir(), STATE_FILE);
    }

    /**
     * loadState opens every saved tab at once, so no saved tab waits to be restored for url.
     */
    public void tryToRestoreTabState(String url) {
    }

    public void onNativeLibraryReady() {
    }

    /** Takes the page views of both models' tabs off the destroyed activity. */
    public void onActivityDestroyed() {
        for (Model model : new Model[] {mNormalModel, mIncognitoModel}) {
            // The tabs stay in both lists; only destroy is called on each of them.
            for (int i = 0; i < model.getCount(); i++) model.getTabAt(i).destroy();
        }
    }

    public void setPreloadWebViewContainer(FrameLayout container) {
    }

    public void setFullscreenHandler(Fullscreen fullscreen) {
        mFullscreen = fullscreen;
    }

    // Adapter: one item, the current tab's page view.

    @Override
    public Object getItem(int position) {
        // Positions are indices in the selected model; an out-of-range position gives null.
        return getTabAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the tabs' own ids, so they stay the same when tabs move.
        return getTabAt(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns the tab's own page view every time, so convertView is never reused.
        return getTabAt(position).getView();
    }
}
