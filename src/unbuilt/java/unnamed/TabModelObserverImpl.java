/*
 * Reacts to tab model events on behalf of an AutoHideController. While the controller is showing,
 * reorders, navigations and page loads can dismiss or update it. Closing tabs also shows a
 * snackbar naming one tab by title, or several by count. Close-pending, detached and deleted tabs
 * become tasks posted with their ids, as does onWillCloseTabs. Every one of these posts happens
 * only when a snackbar manager exists.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import org.chromium.base.Token;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelObserverImpl implements TabEventObserver {
    public AutoHideController presenter;

    @Override
    public final void onTabReordered(Tab tab, int selectionType, int lastId) {
        boolean z;
        AutoHideController autoHideController = this.presenter;
        if (autoHideController.isShowing()) {
            if (autoHideController.mode == 3) {
                z = true;
            } else {
                z = false;
            }
            // While showing, a reorder with selectionType == 3 dismisses unless the controller's
            // mode is 3.
            if (selectionType == 3 && !z) {
                autoHideController.dismiss(false);
            }
        }
    }

    @Override
    public final void onTabClosePending(Tab tab) {
        AutoHideController autoHideController = this.presenter;
        // update runs even without a snackbar manager; only the posted task depends on one.
        autoHideController.update();
        postTabIdTask(tab.getId());
    }

    /**
     * Without a snackbar manager no TabIdTask is created at all. Otherwise the task holds this
     * observer and the id, and is posted with first argument 7.
     */
    public final void postTabIdTask(int i) {
        AutoHideController autoHideController = this.presenter;
        if (autoHideController.snackbarManager != null) {
            TabIdTask task = new TabIdTask();
            task.observer = this;
            task.tabId = i;
            PostTask.c(7, task);
        }
    }

    @Override
    public final void onTabPageLoaded(Tab tab) {
        AutoHideController autoHideController = this.presenter;
        if (autoHideController.isShowing()) {
            Token token = tab.getTabGroupId();
            if (autoHideController.isTrackedGroup(token)) {
                // For a tracked group, the controller is dismissed when the model's result for
                // token is empty and updated otherwise; untracked groups and a hidden controller
                // are left alone.
                if (((TabModel) autoHideController.modelSupplier.value).L1(token).isEmpty()) {
                    autoHideController.dismiss(false);
                } else {
                    autoHideController.update();
                }
            }
        }
    }

    @Override
    public final void onTabsClosed(ArrayList list, boolean z, int i) {
        AutoHideController autoHideController = this.presenter;
        Context context = autoHideController.context;
        ActorCoordinator snackbarActor = autoHideController.snackbarManager;
        if (autoHideController.isShowing() && snackbarActor != null) {
            // One closed tab gives a snackbar titled with that tab's title and tagged with its
            // Integer id. Any other count gives one titled with the count and tagged with the list
            // of ids.
            if (list.size() == 1) {
                Tab tab = (Tab) list.get(0);
                if (snackbarActor != null) {
                    MenuItemData snackbarItem = MenuItemData.create(tab.getTitle(), autoHideController, 0, 11);
                    snackbarItem.subtitle = context.getString(2132022844);
                    String string = context.getString(2132022842);
                    Integer num = Integer.valueOf(tab.getId());
                    snackbarItem.contentDescription = string;
                    snackbarItem.tag = num;
                    snackbarActor.showSnackbar(snackbarItem);
                    return;
                }
                return;
            }
            // With 3 closed tabs the title is the count "3", formatted with the default locale.
            MenuItemData create = MenuItemData.create(String.format(Locale.getDefault(), "%d", Integer.valueOf(list.size())), autoHideController, 0, 30);
            create.subtitle = context.getString(2132022843);
            String string2 = context.getString(2132022842);
            ArrayList ids = PendingTabQueue.collectIds(list);
            create.contentDescription = string2;
            create.tag = ids;
            snackbarActor.showSnackbar(create);
        }
    }

    @Override
    public final void onTabNavigated(int launchType, int creationState, Tab tab, boolean userAction) {
        AutoHideController autoHideController = this.presenter;
        if (autoHideController.isShowing()) {
            TabModel tabModel = (TabModel) autoHideController.modelSupplier.value;
            // A navigation dismisses only when the model exists, F3 is true, and launchType is
            // neither 23 nor 25.
            if (tabModel == null || !tabModel.F3()) {
                return;
            }
            if (launchType == 23 || launchType == 25) {
                return;
            }
            autoHideController.dismiss(false);
        }
    }

    @Override
    public final void onTabsDeleted(ArrayList list, boolean z) {
        // A single deletion goes through postTabIdTask. Any other size, including an empty list,
        // goes as one TabIdsTask carrying all collected ids, and is posted only when a snackbar
        // manager exists.
        if (list.size() == 1) {
            postTabIdTask(((Tab) list.get(0)).getId());
            return;
        }
        ArrayList ids = PendingTabQueue.collectIds(list);
        AutoHideController autoHideController = this.presenter;
        if (autoHideController.snackbarManager != null) {
            TabIdsTask task = new TabIdsTask();
            task.observer = this;
            task.tabIds = ids;
            PostTask.c(7, task);
        }
    }

    @Override
    public final void onTabDetached(Tab tab) {
        postTabIdTask(tab.getId());
    }

    @Override
    public final void onWillCloseTabs(boolean z) {
        AutoHideController autoHideController = this.presenter;
        if (autoHideController.snackbarManager != null) {
            // Builds a DialogActionRunnable of kind 3 that points back at this observer, and posts
            // it with the same first argument 7 as the tab-id tasks.
            DialogActionRunnable action = new DialogActionRunnable((byte) 3);
            action.target = this;
            PostTask.c(7, action);
        }
    }
}
