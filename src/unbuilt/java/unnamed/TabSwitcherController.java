/*
 * Controls switching between hub panes. It applies a pending pane selection, answers getOverride
 * and getMaxAttempts from the hub flag, the current pane and tryShowTab, publishes visibility and
 * swipe state through CardObserver fields, and keeps the toolbar strip in step with swipes toward
 * a neighboring pane. Panes are identified by their byte type. They are ordered as
 * IndexListFactory lists them, and only panes whose offsetFlow holds a value count as neighbors.
 * tryShowTab queues a switch to the current Tab, so getOverride and getMaxAttempts can start that
 * switch as a side effect.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.hub.HubToolbarView;
import org.chromium.chrome.browser.tab.Tab;

public final class TabSwitcherController implements ViewLifecycleListener {
    public FrameLayout container;
    public ViewGroup toolbarContainer;
    public HubPaneSwitcher tabModelCore;
    public HubToolbarState hubLayout;
    public PaneManager paneManager;
    public TransitionController transitionController;
    public ChangeSignal tabChangedSignal;
    public TabSwitchRecorder tabSwitchRecorder;
    /**
     * Receives a LayerState during a swipe when exactly one of the two panes is animating.
     */
    public CardObserver adjacentSwitchState;
    public CardObserver scrollEvent;
    /**
     * Set by updateHubVisibility and returned by getVisibilityFlow.
     */
    public CardObserver backEnabled;
    /**
     * When false, scrollToAdjacentTab still moves the strip but publishes no scrollEvent.
     */
    public boolean trackingEnabled;
    public ToolbarProperties settings;
    public Callback onShow;
    public ResultSupplier hubEnabled;
    public CascadingProperty incognitoOnlyFlag;
    public ResultSupplier currentTab;
    /**
     * Pane type to select later. Cleared by the first applyPendingTabSelection call that finds it
     * set.
     */
    public Integer pendingTabId;

    /**
     * Consumes pendingTabId. Nothing more happens when the selected pane already has that type or
     * focusEnabled is false. Otherwise the first back-stack entry whose first value equals the id
     * is removed, and the pane registered for the id, if there is one, gets setPosition(1).
     */
    public final void applyPendingTabSelection() {
        Integer tabId = this.pendingTabId;
        if (tabId != null) {
            int oldVal = tabId;
            IntPair8 matchingHistoryEntry = null;
            // Cleared before any check, so a pending id is applied at most once, even when no pane
            // matches.
            this.pendingTabId = null;

            AnimatedPresenter currentTabPane = this.getCurrentTab();
            if (currentTabPane == null || currentTabPane.type != oldVal) {
                HubPaneSwitcher paneSwitcher = this.tabModelCore;

                AnimatedPresenter currentPresenter = (AnimatedPresenter) paneSwitcher.selectedPane.value;
                if ((Boolean) paneSwitcher.focusEnabled.value) {
                    PaneBackStack backStack = paneSwitcher.backStack;
                    ArrayDeque history = backStack.entries;

                    // Only the first matching entry is removed; later entries with the same value
                    // stay in the deque.
                    for (IntPair8 historyEntry : (ArrayDeque<IntPair8>) history) {
                        if (historyEntry.first == oldVal) {
                            matchingHistoryEntry = historyEntry;
                            break;
                        }
                    }

                    if (matchingHistoryEntry != null) {
                        history.remove(matchingHistoryEntry);
                    }

                    AnimatedPresenter foundPresenter = backStack.registry.lookup(oldVal);
                    if (foundPresenter != null) {
                        foundPresenter.setPosition(1);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final Boolean getOverride() {
        // With hubEnabled true and the current pane reporting 0, the result is TRUE and tryShowTab
        // is not called. Every other case returns tryShowTab's result, which also queues the
        // switch. The pane is read only when hubEnabled is true.
        return ((Boolean) this.hubEnabled.get()).booleanValue() && this.getCurrentTab().getMaxAttempts() == 0
                ? Boolean.TRUE
                : Boolean.valueOf(this.tryShowTab());
    }

    /**
     * Returns whether a current Tab exists. When it does, its id is queued with the value 3 on the
     * recorder's selector, and then the recorder finishes the switch, in that order.
     */
    public final boolean tryShowTab() {
        boolean retVal;
        Tab currentTab = (Tab) this.currentTab.get();
        if (currentTab != null) {
            TabSwitchRecorder tabSwitchRecorder = this.tabSwitchRecorder;
            PendingTabQueue.enqueue(currentTab.getId(), 3, tabSwitchRecorder.selector);
            tabSwitchRecorder.finishSwitch();
            retVal = true;
        } else {
            retVal = false;
        }
        return retVal;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * The selected pane, which may be null.
     */
    public final AnimatedPresenter getCurrentTab() {
        return (AnimatedPresenter) this.tabModelCore.selectedPane.value;
    }

    @Override
    public final int getMaxAttempts() {
        // Returns 0 when the hub is enabled and the current pane reports 0, or when the flag is
        // enabled and itself reports 0. Otherwise it returns 1 if tryShowTab found no current Tab
        // and 0 if it did. tryShowTab runs only in that last case.
        CascadingProperty experimentFlags = this.incognitoOnlyFlag;
        boolean b = ((Boolean) this.hubEnabled.get()).booleanValue();
        boolean v;
        if (b && this.getCurrentTab().getMaxAttempts() == 0) {
            v = false;
        } else if (((Boolean) experimentFlags.enabledSupplier.value).booleanValue() && experimentFlags.getMaxAttempts() == 0) {
            v = false;
        } else {
            v = !this.tryShowTab();
        }
        return (v ? 1 : 0);
    }

    @Override
    public final CallbackSupplier getVisibilityFlow() {
        return this.backEnabled;
    }

    public final void updateHubVisibility() {
        // True when any one of the following holds: hubEnabled, the flag's enabled value, or a
        // current Tab exists. For example, hub off, flag off and no Tab gives false.
        boolean backEnabled = (Boolean) this.hubEnabled.get()
                || (Boolean) this.incognitoOnlyFlag.enabledSupplier.value
                || this.currentTab.get() != null;
        this.backEnabled.set(backEnabled);
    }

    /**
     * Moves the toolbar strip to follow a swipe of the given fraction from the current pane toward
     * the neighbor that findAdjacentTab picks for isRTL. It returns early when either pane is
     * missing, or when either pane is absent from the list of panes with an offset. The strip
     * moves only when the neighbor sits directly before the current pane in that list with isRTL
     * false, or directly after it with isRTL true.
     */
    public final void scrollToAdjacentTab(float percentage, boolean isRTL) {
        HubToolbarState hubtoolbarstate = this.hubLayout;
        AnimatedPresenter currentTab = this.getCurrentTab();
        AnimatedPresenter adjacentTab = this.findAdjacentTab(isRTL);

        if (currentTab == null) {
            return;
        }
        byte b1 = currentTab.type;
        if (adjacentTab == null) {
            return;
        }
        byte b2 = adjacentTab.type;
        // The touch interceptor is switched on before the list checks below, so it stays on even
        // when those checks end the method.
        hubtoolbarstate.setTouchInterceptor(true);
        if (this.trackingEnabled) {
            this.scrollEvent.set(new ViewportKey(b1, b2, percentage, isRTL));
        }

        HubPaneSwitcher hubtabmodelcore = this.tabModelCore;
        // Collects the ids, in IndexListFactory order, of panes that exist and have an offset
        // value. Positions in this list are what setScrollPosition receives.
        ArrayList newList = new ArrayList<>();
        hubtabmodelcore.observer.getClass();
        Iterator internalIterator = IndexListFactory.createIndexList().indexIterator();

        while (internalIterator.hasNext()) {
            Integer newLocalVal = (Integer) internalIterator.next();
            AnimatedPresenter currentTabMatch = hubtabmodelcore.findPane(newLocalVal);
            if (currentTabMatch != null && currentTabMatch.offsetFlow.value != null) {
                newList.add(newLocalVal);
            }
        }

        // Pane types are bytes widened to int, so they match the Integer ids in the list by value.
        int internalIndex = newList.indexOf((int) b1);
        int internalIndexNew = newList.indexOf((int) b2);

        if (internalIndex == -1) {
            return;
        }

        if (internalIndexNew == -1) {
            return;
        }

        int candidateIndex = (!isRTL) ? -1 : 1;
        if ((internalIndex + candidateIndex) == internalIndexNew) {
            boolean currentAnimating = currentTab.animating;
            boolean adjacentAnimating = adjacentTab.animating;
            // The layer state is published only when exactly one of the two panes is animating.
            // hidden takes the current pane's flag and locked takes the neighbor's.
            if (currentAnimating != adjacentAnimating) {
                CardObserver switchState = this.adjacentSwitchState;
                LayerState newLayerState = new LayerState();
                newLayerState.hidden = currentAnimating;
                newLayerState.locked = adjacentAnimating;
                newLayerState.alpha = percentage;
                switchState.set(newLayerState);
            }

            // Example: internalIndex 2, percentage 0.25 and isRTL false give position 1.75, which
            // splits into index 1 and fraction 0.75. With isRTL true the position is 2.25, which
            // splits into index 2 and fraction 0.25.
            float position = internalIndex + (!isRTL ? -percentage : percentage);
            int byteIndex = (int) position;
            float percentageOld = position - byteIndex;
            hubtoolbarstate.toolbarView.c0.setScrollPosition(byteIndex, percentageOld, false, true, true);
        }
    }

    /**
     * Walks the IndexListFactory id list from the current pane's position, forward when first is
     * true and backward otherwise. Returns the first pane that exists and has an offset value.
     * Returns null when there is no current pane, the current type is not listed, the list holds
     * one id or none, or the walk runs off either end.
     */
    public final AnimatedPresenter findAdjacentTab(boolean first) {
        HubPaneSwitcher hubTabModelCore = this.tabModelCore;
        AnimatedPresenter currentTab = this.getCurrentTab();
        AnimatedPresenter adjacentTab = null;

        if (currentTab != null) {
            hubTabModelCore.observer.getClass();
            List tabIds = IndexListFactory.createIndexList().toList();
            int index = tabIds.indexOf((int) currentTab.type);

            if (index != -1) {
                int tabCount = tabIds.size();
                int step = 1;
                // Leaving through break found keeps index at the match. break notFound, or a list
                // too short to step through, falls through and sets index to -1.
                found: {
                    notFound: {
                        if (tabCount > 1) {
                            if (!first) {
                                step = -1;
                            }
                            AnimatedPresenter candidate;
                            // Walk in the chosen direction until a pane with an offset is found.
                            do {
                                index += step;
                                if (index < 0 || index >= tabCount) {
                                    break notFound;
                                }
                                candidate = hubTabModelCore.findPane((Integer) tabIds.get(index));
                            } while (candidate == null || candidate.offsetFlow.value == null);
                            break found;
                        }
                    }
                    index = -1;
                }
                if (index != -1) {
                    adjacentTab = hubTabModelCore.findPane((Integer) tabIds.get(index));
                }
            }
        }
        return adjacentTab;
    }

    /**
     * Finds the toolbar item whose id is 3 and returns the view of the strip tab at that item's
     * position. The position counts only earlier items that have a button. For example, items with
     * id 1 (with a button), id 2 (no button) and id 3 give strip index 1. Returns null when there
     * is no holder, no item has id 3, or the strip has no tab at that index.
     */
    public final TabView getSelectedTabView() {
        final int TAB_POSITION = 3;
        MenuPresenter2 np = this.hubLayout.controller;
        ArrayList tabs = np.sourceItems;
        HubToolbarViewHolder toolbarViewHolder = np.theme;
        TabView returnView = null;

        if (toolbarViewHolder == null) {
            return returnView;
        }

        int size = tabs.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            ToolbarItem toolbarItem = (ToolbarItem) tabs.get(i);
            // equals compares by value, so a null id, or an id that is not an Integer, does not
            // match.
            if (Integer.valueOf(TAB_POSITION).equals(toolbarItem.id)) {
                HubToolbarView toolbarView = np.theme.toolbarView;
                TabData tbv = toolbarView.c0.getTabAt(index);
                if (tbv != null) {
                    returnView = tbv.view;
                }
                return returnView;
            }
            if (toolbarItem.button != null) {
                index += 1;
            }
        }

        return returnView;
    }

    /**
     * Writes isVisible, and the current pane's animating flag as 1 or 0, into the toolbar model.
     */
    public final void updateToolbarState(boolean isVisible) {
        ToolbarProperties settings = this.settings;
        // Nothing is written while the hub view is hidden or gone.
        if (this.hubLayout.view.getVisibility() == View.VISIBLE) {
            settings.model.setBoolean(EntryTypes.nullEntry, isVisible);
            int animating = this.getCurrentTab().animating ? 1 : 0;
            settings.model.setInt(EntryTypes.emptyEntry, animating);
        }
    }

}
