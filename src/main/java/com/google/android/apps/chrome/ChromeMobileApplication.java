package com.google.android.apps.chrome;

import android.app.Activity;
import android.app.Application;

import com.google.android.apps.chrome.sync.SyncSetupFlowAdapterWrapper;
import com.google.android.apps.chrome.sync.SyncSetupManager;

import org.chromium.content.common.ProcessInitException;

import unnamed.AppContextHolder;

/**
 * The browser's application: holds the tab models of the main activity and the sync setup.
 */
public class ChromeMobileApplication extends Application {
    private ChromeViewListAdapter mModel;
    private SyncSetupManager mSyncSetupManager;
    private SyncSetupFlowAdapterWrapper mSyncSetupFlowAdapterWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
    }

    public void setModel(ChromeViewListAdapter model) {
        mModel = model;
    }

    public ChromeViewListAdapter getModel() {
        return mModel;
    }

    /**
     * Starts the browser's processes; the page engine stand-in runs in this process.
     */
    public void startChromeBrowserProcesses(Activity activity) {
    }

    /**
     * Starts the browser's processes and loads the engine's library before returning; the page
     * engine stand-in runs in this process and has no library to load.
     */
    public void startBrowserProcessesAndLoadLibrariesSync(boolean singleProcess)
            throws ProcessInitException {
    }

    public SyncSetupManager getSyncSetupManager() {
        if (mSyncSetupManager == null) mSyncSetupManager = new SyncSetupManager(this);
        return mSyncSetupManager;
    }

    /**
     * Must be called on the UI thread.
     */
    public SyncSetupFlowAdapterWrapper getSyncSetupFlowAdapterWrapper() {
        if (mSyncSetupFlowAdapterWrapper == null) {
            mSyncSetupFlowAdapterWrapper =
                    new SyncSetupFlowAdapterWrapper(this, getSyncSetupManager());
        }
        return mSyncSetupFlowAdapterWrapper;
    }
}
