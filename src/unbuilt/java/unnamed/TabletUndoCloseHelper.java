/*
 * Asks the tab model for ids through A1 and acts on the first id that is not -1. It logs a tab
 * strip metric when closeSource is 1 and runs undoRunnable if set. If every id is -1 or there are
 * none, it shows a message through actorCoordinator when one is given.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.tabmodel.TabModel;

public abstract class TabletUndoCloseHelper {
    public static void undoCloseTabs(TabModel tabModel, UndoCloseParams undoCloseParams, boolean z, Context context, ActorCoordinator actorCoordinator) {
        int[] ids = tabModel.A1(undoCloseParams, z);
        int length = ids.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                if (actorCoordinator != null) {
                    actorCoordinator.show(MenuItemData.create(context.getString(2132022855), null, 1, 11));
                    return;
                }
                return;
            } else if (ids[i] != -1) {
                if (undoCloseParams.closeSource == 1) {
                    EventLogger.logEvent("TabletTabStrip.UndoCloseTab");
                }
                Runnable runnable = undoCloseParams.undoRunnable;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            } else {
                i++;
            }
        }
    }
}
