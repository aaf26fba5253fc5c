/*
 * Forwards tab and tab group events to a ConditionHelper presenter, looking up synced groups by
 * token in its groupMap and per-tab state by tab id in its tabMap. Each handler asks the presenter
 * to apply, refresh, collapse, mark or remove the affected group. onSyncStarted sets needsRefresh,
 * and onTabGroupChanged clears it before forcing a refresh. Color changes are written into the
 * group model and, when both an animator and a bounds builder exist, pushed as a new bounds
 * transition.
 */
package unnamed;

import java.util.Objects;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabGroupObserver implements TabEventObserver {
    public ConditionHelper presenter;

    @Override
    public final void onTabAdded(Tab tab, int position, int reason) {
        ConditionHelper presenter = this.presenter;

        Token groupId = tab.getTabGroupId();
        // Adding a tab re-applies the group the tab belongs to.
        SyncedTabGroup group = TabGroupSyncUtils2.find(presenter.groupMap, groupId);

        presenter.applyGroup(group);
    }

    @Override
    public final void onTabGroupColorChanged(Token tabGroupId, int color) {
        ConditionHelper presenter = this.presenter;
        SyncedTabGroup groupModel = TabGroupSyncUtils2.find(presenter.groupMap, tabGroupId);

        // Color events for groups not in groupMap are ignored.
        if (groupModel == null) return;

        groupModel.color = color;

        GroupAnimator animator = groupModel.animator;
        if (animator != null) {
            GroupBoundsBuilder boundsBuilder = groupModel.boundsBuilder;
            if (boundsBuilder != null) {
                // The builder is updated with the new color before building, so the bounds
                // transition carries that color.
                boundsBuilder.update(groupModel.tabGroupId, color);
                IntTuple7 bounds = boundsBuilder.build();
                animator.transitions.setTransition(EffectTypes.BOUNDS, bounds);
            }
        }

        // The group is refreshed even when no animation was set up.
        presenter.refreshGroup(groupModel);
    }

    @Override
    public final void onTabGroupCollapsedChanged(Token token, boolean collapsed) {
        ConditionHelper presenter = this.presenter;

        SyncedTabGroup group = TabGroupSyncUtils2.find(presenter.groupMap, token);
        presenter.updateCollapsed(group);
    }

    @Override
    public final void onTabGroupCleared(Token tabGroupId) {
        this.presenter.clearGroups();
    }

    @Override
    public final void onTabGroupChanged(Token tabGroupId, int oldIndex, int newIndex) {
        ConditionHelper presenter = this.presenter;
        // needsRefresh is cleared before refreshing, undoing the flag set by onSyncStarted.
        presenter.needsRefresh = false;

        presenter.setRefreshing(true);
        presenter.finishRefresh();
    }

    @Override
    public final void onSyncStarted() {
        this.presenter.needsRefresh = true;
    }

    @Override
    public final void onTabGroupUpdated(Token token, int reason) {
        ConditionHelper presenter = this.presenter;
        AnimationState2 group = TabGroupSyncUtils2.find(presenter.groupMap, token);

        // A missing or hidden group is removed, and the card observer is reset if it was tracking
        // this token. Otherwise the group is queued on pendingList and flushed at once.
        if (group == null || group.hidden) {
            presenter.removeGroup(token);
            CardObserver observer = presenter.cardObserver;
            if (Objects.equals(token, observer.token)) {
                observer.set(null);
            }
        } else {
            presenter.pendingList.add(group);
            presenter.flushPending();
        }

        Token currentGroupId = presenter.activeGroupId;
        // The panel controller is refreshed only for the currently active group.
        if (token.equals(currentGroupId)) {
            TabGroupPanel panel = presenter.animator;
            if (panel != null) {
                panel.controller.refresh();
            }
        }

        // The group is looked up again after the removal or flush above, so updateCollapsed sees
        // the map's current entry.
        SyncedTabGroup stateGroup = TabGroupSyncUtils2.find(presenter.groupMap, token);
        presenter.updateCollapsed(stateGroup);
    }

    @Override
    public final void onTabSelected(Tab tab, boolean userAction) {
        Token id = tab.getTabGroupId();
        ConditionHelper presenter = this.presenter;
        // Selecting a tab marks its group, makes the presenter visible, turns refreshing off and
        // pauses it. When the group is known, it then schedules a refresh with the tab's state and
        // the group's pending flag.
        presenter.markGroup(id);
        presenter.setVisible(true);
        presenter.setRefreshing(false);
        presenter.pause();

        AnimationState2 state = TabGroupSyncUtils2.find(presenter.groupMap, tab.getTabGroupId());

        if (state != null) {
            int tabId = tab.getId();
            AnimationState2 values = TabGroupSyncUtils2.findByTabId(presenter.tabMap, tabId);
            presenter.scheduleRefresh(values, state.pending, false);
        }
    }

    @Override
    public final void onTabGroupTitleChanged(Token tabGroupId, String newTitle) {
        ConditionHelper presenter = this.presenter;
        presenter.markGroup(tabGroupId);
        // A title change marks the group and clears titleField.
        presenter.titleField.set(null);
    }

    @Override
    public final void onTabGroupCreated(Token tabGroupId, Tab tab) {
        ConditionHelper presenter = this.presenter;
        presenter.markGroup(tabGroupId);

        TabModel tabModel;
        // The reset runs unless all of these hold: the new group is the one the card observer
        // tracks, a tab model exists, and that model does not yet contain the group.
        boolean shouldPerformFullRebuild = !tabGroupId.equals(presenter.cardObserver.token)
                || (tabModel = presenter.tabModel) == null
                || tabModel.containsTabGroup(tabGroupId);

        if (shouldPerformFullRebuild) {
            presenter.setVisible(true);
            presenter.setRefreshing(false);
            presenter.pause();
        }

        int tabId = tab.getId();
        AnimationState2 tabMetadata = TabGroupSyncUtils2.findByTabId(presenter.tabMap, tabId);

        // A pending flag on the new tab's state is consumed once: it is cleared, then the
        // presenter resets and notifies.
        if (tabMetadata != null && tabMetadata.pending) {
            tabMetadata.pending = false;
            presenter.resetAll();
            presenter.notifyChanged(true, false);
        }
    }

    @Override
    public final void onTabGroupStateChanged(Token token, boolean visible, boolean animate) {
        ConditionHelper presenter = this.presenter;
        SyncedTabGroup sGroup = TabGroupSyncUtils2.find(presenter.groupMap, token);
        if (sGroup == null) return;

        // pendingRemoval is consumed only when the group becomes hidden, marking the group once;
        // handleGroup runs in every case for a known group.
        if (!visible && sGroup.pendingRemoval) {
            sGroup.pendingRemoval = false;
            presenter.markGroup(token);
        }

        presenter.handleGroup(sGroup, visible, animate);
    }
}
