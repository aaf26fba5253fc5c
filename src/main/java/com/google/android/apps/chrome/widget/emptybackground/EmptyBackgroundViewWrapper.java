package com.google.android.apps.chrome.widget.emptybackground;

import android.app.Activity;

import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * Shows the empty background of the tablet when no tab is open, from its stub. The tablet part
 * adds the view.
 */
public class EmptyBackgroundViewWrapper {
    private final TabModelSelector mModel;
    private final Activity mActivity;
    private final int mStubId;

    public EmptyBackgroundViewWrapper(TabModelSelector model, Activity activity, int stubId) {
        mModel = model;
        mActivity = activity;
        mStubId = stubId;
    }

    public void initialize() {
    }
}
