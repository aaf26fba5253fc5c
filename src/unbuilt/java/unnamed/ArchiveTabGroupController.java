/*
 * Handles group actions and tab-list clicks for a PropertyController host, picking each callback's
 * behaviour by the mode byte passed at construction. onGroupAction acts only in modes 1 and 3: it
 * either toggles selection of a saved group, or archives a saved group by removing its row and
 * notifying the sync service. onTabListClick covers five cases: switching to a tab, toggling tab
 * selection under a limit, forwarding to a listener, closing a tab, and forwarding a click while
 * item animations are paused. host must be set before either callback runs, because every acting
 * branch dereferences it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.ui.modelutil.PropertyModel;

public final class ArchiveTabGroupController implements ContextMenuDelegate {
    public PropertyController host;
    /**
     * Fixed at construction. Modes 0, 2 and the default do nothing in onGroupAction.
     */
    public final byte mode;

    public ArchiveTabGroupController(byte mode) {
        this.mode = mode;
    }

    private final void onTabDetached(String str) {
    }

    private final void onTabAttached(String str) {
    }

    private final void onTabMoved(String str) {
    }

    @Override
    public final void onGroupAction(String str) {
        switch (this.mode) {
            case 1:
                PropertyController controller = this.host;
                // The group id is toggled in the selection tracker with index -1, before the row
                // is looked up. So the tracker changes even when no row exists for the id.
                controller.getSelectionTracker().toggle(new IndexedLabel(-1, str));
                PropertyModel model = controller.itemList.modelFor(str);
                if (model != null) {
                    NamedKey selectedKey = ItemIdUtil.SELECTED;
                    // Flips the row's SELECTED property from its current value.
                    model.o(selectedKey, !model.i(selectedKey));
                    // The group is looked up in the sync service by id. Only a found group makes
                    // the host update the row's selection state.
                    SavedTabGroup savedTabGroup = controller.syncService.c(str);
                    if (savedTabGroup != null) {
                        controller.updateSelection(savedTabGroup, model);
                    }
                }
                break;
            case 3:
                PropertyController controller2 = this.host;
                ItemList listModel = controller2.itemList;
                // Archiving proceeds only when the id is in the list, has a model, and its saved
                // group exists with a non-null h.
                int index = listModel.indexOfId(str);
                if (index != -1) {
                    PropertyModel model2 = listModel.modelFor(str);
                    if (model2 != null) {
                        SavedTabGroup savedTabGroup2 = controller2.syncService.c(str);
                        if (savedTabGroup2 != null && savedTabGroup2.h != null) {
                            // The row is flagged ARCHIVED, removed at the index found above, and
                            // then the sync service is called with the id and false.
                            model2.o(ItemIdUtil.ARCHIVED, true);
                            listModel.removeAt(index);
                            controller2.syncService.i(str, false);
                            PendingTabGroupOperations pendingTabGroupOperations = controller2.pendingOperations;
                            if (pendingTabGroupOperations != null) {
                                // Queues a one-element unmodifiable copy of the id as pending,
                                // with an empty tab list, but only when the host has pending
                                // operations.
                                List<String> items = Collections.unmodifiableList(new ArrayList<>(Collections.singletonList(str)));
                                pendingTabGroupOperations.addPending(Collections.emptyList(), items);
                            }
                            HomepageFileDeleter.logEvent("TabGroups.ArchivedTabGroupManualCloseOnInactiveSurface");
                            // Records a user action, plus a histogram whose sample is the size of
                            // the saved group's i collection.
                            HistogramRecorder.record(savedTabGroup2.i.size(), "TabGroups.ArchivedTabGroupManualCloseOnInactiveSurface.TabGroupTabCount");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onTabListClick(View view, int id, ItemHolder itemHolder) {
        switch (this.mode) {
            case 0:
                PropertyController controller = this.host;
                TabListMediatorBase mediator = controller.listMediator;
                // Mode 0 reacts only to tab ids the mediator can index. It records the switch
                // before any handler runs.
                if (mediator.getIndexForTabId(id) != -1) {
                    mediator.recordTabSwitched(id);
                    TabSelectionHelper selectionHelper = controller.selectionHelper;
                    // The selection helper gets the tab id and the holder's kind, or 0 when no
                    // holder is given. If there is no helper, or the helper returns false, the tab
                    // is handed on.
                    if (selectionHelper == null || !selectionHelper.onSelectTab(id, itemHolder != null ? itemHolder.kind : 0)) {
                        TabCloser closer = controller.closer;
                        // closer.closeTab is used when the host has a closer. Otherwise the tab
                        // model is called with the PendingTabQueue entry for this id and the value
                        // 3.
                        if (closer != null) {
                            closer.closeTab(id);
                        } else {
                            TabModel tabModel = controller.getTabModel();
                            tabModel.Z2(PendingTabQueue.forTab(tabModel, id), 3);
                        }
                    }
                }
                break;
            case 1:
                PropertyController controller1 = this.host;
                ActorCoordinator actorCoordinator = controller1.actorCoordinator;
                int selectionLimit = controller1.selectionLimit;
                TabListMediatorBase mediator1 = controller1.listMediator;
                PropertyModel model = mediator1.getModelForTabId(id);
                if (model != null) {
                    NamedKey selectedKey = ItemIdUtil.SELECTED;
                    boolean selected = model.i(selectedKey);
                    // Only a new selection is capped, and only when the limit is positive, so
                    // deselecting always proceeds. Example: with limit 5 and 5 items tracked, a
                    // sixth selection stops at the return below.
                    if (!selected && selectionLimit > 0) {
                        SelectionTracker selectionTracker = controller1.getSelectionTracker();
                        if ((selectionTracker != null ? selectionTracker.selectedItems.size() : 0) >= selectionLimit) {
                            Context context = controller1.context;
                            // A snackbar with a plural string for the limit is shown only when an
                            // actor coordinator exists. Its two style values depend on the e()
                            // result of the tab model. The click is ignored either way.
                            if (actorCoordinator != null) {
                                MenuItemData menuItemData = MenuItemData.create(context.getResources().getQuantityString(2131886251, selectionLimit, Integer.valueOf(selectionLimit)), null, 1, 77);
                                boolean incognito = controller1.getTabModel().e();
                                menuItemData.order = incognito ? context.getColor(2131165489) : ColorUtils3.resolveColor(2131034622, context, "SemanticColorUtils");
                                menuItemData.group = incognito ? 2132084386 : 2132084383;
                                actorCoordinator.showSnackbar(menuItemData);
                            }
                            return;
                        }
                    }
                    if (actorCoordinator != null) {
                        SnackbarStack snackbars = actorCoordinator.snackbars;
                        // Before a permitted toggle, any queued snackbars are removed one by one
                        // with code 6, and the coordinator is refreshed once, only if there were
                        // some.
                        if (!snackbars.isEmpty()) {
                            while (!snackbars.isEmpty()) {
                                snackbars.removeCurrent(6);
                            }
                            actorCoordinator.refresh();
                        }
                    }
                    controller1.getSelectionTracker().toggle(IndexedLabel.withIndex(id));
                    // The action uses the state before the flip: 10 when a selected row is
                    // deselected, 11 when a row is selected.
                    TabGroupMetrics.recordAction(selected ? 10 : 11);
                    model.o(selectedKey, !selected);
                    // After flipping SELECTED, the mediator's onItemBound is called with the row
                    // and id.
                    mediator1.onItemBound(model, id);
                }
                break;
            case 2:
                SelectionChangedListener selectionListener = this.host.selectionListener;
                if (selectionListener != null) {
                    // Mode 2 only forwards the view and id to the host's selection listener, if
                    // one is set.
                    selectionListener.onItemSelected(view, id);
                }
                break;
            case 3:
                PropertyController controller3 = this.host;
                int type = controller3.closeSource;
                TabListMediatorBase listMediator = controller3.listMediator;
                // Mode 3 closes a tab. Nothing happens unless the mediator has an index for the id
                // and the tab model has a tab for it.
                int tabIndex = listMediator.getIndexForTabId(id);
                if (tabIndex != -1) {
                    listMediator.onViewAttached(view, tabIndex);
                    TabModel tabModel3 = controller3.getTabModel();
                    Tab tab = tabModel3.n(id);
                    if (tab != null) {
                        byte layoutFlags = controller3.tabGroupStateHolder.mode;
                        // The tab is marked closing before either path, and the hover state of the
                        // item holder becomes the visible flag passed on.
                        controller3.markClosing(id, true);
                        boolean visible = HoverUtils.isHovering(itemHolder);
                        // A detached tab skips the normal close. Its stored state is removed, and
                        // its saved group is updated with the layout flags, hover state and the
                        // host's callback for the id.
                        if (listMediator.isTabDetached(tab)) {
                            controller3.removeTabState(id);
                            TabGroupUtils2.updateSavedTabGroup(tabModel3, tab.getTabGroupId(), layoutFlags, visible, true, controller3.getCallback(id));
                            break;
                        } else {
                            // Maps the close source to a stored close type: 1 to 0, 0 to 2 and 6
                            // to 4. Any other source, including 5, only logs a warning, and the
                            // close still proceeds.
                            if (type == 1) {
                                controller3.closeTypes.put(id, 0);
                            } else if (type == 0) {
                                controller3.closeTypes.put(id, 2);
                            } else if (type == 6) {
                                controller3.closeTypes.put(id, 4);
                            } else {
                                Log.w("cr_TabListMediator", "Attempting to close tab from Unknown UI: " + type);
                            }
                            // The snapshot carries the hover and layout flags, and is passed to
                            // K3().f with true and a wrapper.
                            TabSnapshotState builder = TabSnapshot.builderFor(tab);
                            builder.isVisible = visible;
                            builder.layoutFlags = layoutFlags;
                            TabSnapshot tabSnapshot = builder.createSnapshot();
                            Callback callback = controller3.getCallback(id);
                            // The wrapper stays null when the host has no callback for this id, so
                            // no wrapper is created then.
                            CallbackWrapper tabClosingCallback = null;
                            if (callback != null) {
                                tabClosingCallback = new CallbackWrapper();
                                tabClosingCallback.callback = callback;
                            }
                            tabModel3.K3().f(tabSnapshot, true, tabClosingCallback);
                            // Only close source 5 also queues the tab as pending, as a one-element
                            // unmodifiable list with no group ids.
                            if (type == 5) {
                                PendingTabGroupOperations pendingOperations = controller3.pendingOperations;
                                if (pendingOperations != null) {
                                    List<Tab> tabs = Collections.unmodifiableList(new ArrayList<>(Collections.singletonList(tab)));
                                    pendingOperations.addPending(tabs, Collections.emptyList());
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            default:
                PropertyController controller4 = this.host;
                TabModel currentModel = (TabModel) controller4.tabModelSupplier.get();
                // A null model counts as not single, while a count of 0 or 1 counts as single.
                boolean singleTab = currentModel != null && currentModel.getCount() <= 1;
                // With a single tab left, item animations are turned off until the click is handled.
                if (singleTab) {
                    TabListRecyclerView recyclerView = controller4.tabListView.recyclerView;
                    ListItemAnimator itemAnimator = recyclerView.Q0;
                    if (itemAnimator != null) {
                        // The current animator is stored in M1 before A0(null) is called; nothing
                        // is done when there is no animator.
                        recyclerView.M1 = itemAnimator;
                        recyclerView.A0(null);
                    }
                }
                // The default mode forwards the click to the host's click delegate, with null for
                // the item holder.
                controller4.clickDelegate.onTabListClick(view, id, null);
                if (singleTab) {
                    // A Handler on the current thread's looper posts a PostClickTask that holds
                    // this controller, so it runs after this click handling returns.
                    Handler handler = new Handler();
                    PostClickTask task = new PostClickTask();
                    task.controller = this;
                    handler.post(task);
                }
                break;
        }
    }
}
