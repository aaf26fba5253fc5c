/*
 * Handles a LoadResult in one of three ways chosen by a byte mode fixed at construction. The three
 * untyped slots must be filled by the caller to match that mode. Mode 0 reparents a dragged tab
 * into the window id carried by the result and passes the tab id to a menu controller. Mode 1
 * moves a list of tabs into that window and writes a value source's current value back into it.
 * Any other mode opens a supplied intent in that window from an activity. A null result does
 * nothing, except in the last mode, where it destroys and clears params.r.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.LoadUrlParams;

/**
 * Handles the result of opening a new window. The meaning of the three captured values depends on
 * the mode passed to the constructor.
 */
public final class ModeResultCallback implements Callback {
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final byte mPendingResultType;
    /**
     * Cast to ChromeWindowLauncher in modes 0 and 1 and to LoadUrlParams otherwise, so a slot
     * filled for a different mode fails with ClassCastException.
     */
    public Object mFirstValue;
    public Object mSecondValue;
    public Object mThirdValue;

    public ModeResultCallback(byte pendingResultType) {
        mPendingResultType = pendingResultType;
    }

    @Override
    public final void onResult(Object result) {
        switch (mPendingResultType) {
            case 0:
                {
                    ChromeWindowLauncher windowLauncher = (ChromeWindowLauncher) mFirstValue;
                    ReparentRequest dragRequest = (ReparentRequest) mSecondValue;
                    MenuController menuController = (MenuController) mThirdValue;
                    LoadResult loadResult = (LoadResult) result;
                    if (loadResult == null) {
                        // No result; nothing to do.
                        return;
                    }
                    int newWindowId = loadResult.value;
                    windowLauncher.reparentTabInto(newWindowId, -1, dragRequest, true);
                    menuController.setTabId(dragRequest.tabId);
                    break;
                }

            case 1:
                {
                    ChromeWindowLauncher windowLauncher = (ChromeWindowLauncher) mFirstValue;
                    List tabsToMove = (List) mSecondValue;
                    NullableValueSource showDirectionsRunnable = (NullableValueSource) mThirdValue;
                    LoadResult loadResult = (LoadResult) result;
                    if (loadResult == null) {
                        // No result; nothing to do.
                        return;
                    }
                    int newWindowId = loadResult.value;
                    windowLauncher.moveTabsInto(newWindowId, tabsToMove, -1, -1, true);
                    showDirectionsRunnable.set(showDirectionsRunnable.get());
                    break;
                }

            default:
                {
                    LoadUrlParams params = (LoadUrlParams) mFirstValue;
                    Activity activity = (Activity) mSecondValue;
                    Supplier<Intent> targetIntent = (Supplier<Intent>) mThirdValue;
                    LoadResult loadResult = (LoadResult) result;
                    if (loadResult == null) {
                        // No result; release the additional navigation params.
                        if (params.r != null) {
                            params.r.destroy();
                            // Clearing the field after destroy means a later null result finds r
                            // already null and does not destroy it again.
                            params.r = null;
                        }
                        return;
                    }
                    int newWindowId = loadResult.value;
                    Intent newIntent = targetIntent.get();
                    ChromeWindowLauncher.openInWindow(activity, newIntent, newWindowId, false);
                    break;
                }
        }
    }
}
