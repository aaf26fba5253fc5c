package com.google.android.apps.chrome;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Frees the memory of background tabs when the system runs low.
 */
public class MemoryUsageMonitor {
    /** Frees what the tabs hold. */
    public interface Delegate {
        void freeMemory(int maxActiveTabs);
    }

    private final int mMaxActiveTabs;
    private Delegate mDelegate;

    public MemoryUsageMonitor(int maxActiveTabs, Delegate delegate) {
        mMaxActiveTabs = maxActiveTabs;
        mDelegate = delegate;
    }

    /** @return How many tabs keep their pages: more on devices with a larger memory class. */
    public static int getDefaultMaxActiveTabs(Context context) {
        int memoryClass = ((ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE)).getMemoryClass();
        return Math.max(1, memoryClass / 16);
    }

    /**
     * Frees the pages of model's background tabs. The page engine stand-in keeps no renderer
     * memory for them, so there is nothing to free yet.
     */
    public static Delegate getDefaultDelegate(final ChromeViewListAdapter model) {
        return new Delegate() {
            @Override
            public void freeMemory(int maxActiveTabs) {
            }
        };
    }

    public void freeMemory() {
        if (mDelegate != null) mDelegate.freeMemory(mMaxActiveTabs);
    }

    public void destroy() {
        mDelegate = null;
    }
}
