package com.google.android.apps.chrome.widget.findinpage;

import android.app.Activity;
import android.view.ActionMode;
import android.view.ViewStub;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;

/**
 * Inflates the find in page bar from its stub (the phone or the tablet one) when it is first
 * shown. The find in page part adds the bar.
 */
public class FindToolbarWrapper {
    private final TabModelSelector mModel;
    private final ActionMode.Callback mCallback;
    private final Activity mActivity;
    private final int mStubId;
    private final int mTabletStubId;

    /** The inflated bar. */
    public interface FindToolbar {
        void requestQueryFocus();
    }

    public FindToolbarWrapper(TabModelSelector model, ActionMode.Callback callback,
            Activity activity, int stubId, int tabletStubId) {
        mModel = model;
        mCallback = callback;
        mActivity = activity;
        mStubId = stubId;
        mTabletStubId = tabletStubId;
    }

    public void initialize() {
    }

    public boolean isShowing() {
        return false;
    }

    public FindToolbar getInflatedView() {
        return null;
    }
}
