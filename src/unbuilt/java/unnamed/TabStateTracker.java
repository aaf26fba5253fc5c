/*
 * Keeps state for each node in a tree of ComposeConstants2 nodes, reached through tab and
 * tab.getParent().tracker. The primary and secondary counters record whether a node or something
 * under it is visible or active. The setters change a node's own count by one only when its
 * visible-or-active state flips, and the update methods pass only changes between zero and
 * non-zero up to the parent. applyStage and beginTransition set those flags and pending marks from
 * a stage number, and refreshContent caches fresh layout data and schedules the parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TabStateTracker {
    public ComposeConstants2 tab;
    public boolean needsSize;
    public boolean animating;
    /**
     * The stage values this code uses are 2 to 5: applyStage acts on 3 and 4, read from the tab's
     * tracker, and beginTransition sets 2 and then 5 on the content's tracker.
     */
    public int stage;
    public boolean transitioning;
    public boolean linksChanged;
    public boolean engaged;
    public int height;
    public int index;
    public boolean primaryActive;
    public boolean primaryVisible;
    /**
     * Equals this node's own 0 or 1 from primaryVisible or primaryActive, plus the number of
     * children whose count is non-zero, as long as it changes only through the methods here; the
     * same holds for secondaryCount.
     */
    public int primaryCount;
    public boolean secondaryActive;
    public boolean secondaryVisible;
    public int secondaryCount;
    public TabConfig tabConfig;
    public ContentRef contentRef;

    /**
     * Requires tab and its layoutInfo to be set; refreshContent reads layout data through this.
     */
    public final AnimatedFloatState getLayoutConfig() {
        return this.tab.layoutInfo.config;
    }

    public final void applyStage() {
        int stage = this.tab.tracker.stage;
        // Stage 4 sets both the primary and the secondary flag, stage 3 sets only the primary one,
        // and other stages change nothing.
        if (stage == 3 || stage == 4) {
            if (this.tabConfig.activeContent) {
                setPrimaryActive(true);
            } else {
                setPrimaryVisible(true);
            }
        }
        if (stage == 4) {
            ContentRef contentRef = this.contentRef;
            // A null contentRef counts as not active, so stage 4 then marks secondary as visible.
            if (contentRef != null && contentRef.activeContent) {
                setSecondaryActive(true);
            } else {
                setSecondaryVisible(true);
            }
        }
    }

    /**
     * Does nothing without a contentRef; all changes go to contentRef.tracker, which need not be
     * this tracker.
     */
    public final void beginTransition(long time) {
        ContentRef contentRef = this.contentRef;
        if (contentRef != null) {
            TabStateTracker tracker = contentRef.tracker;
            tracker.stage = 2;
            ComposeConstants2 tab = tracker.tab;
            tracker.transitioning = false;
            contentRef.transitionTime = time;
            ChangeObserver observer = NodeOwners.ownerOf(tab).changeObserver;
            TransitionAction callback = contentRef.callback;
            Function1 onChange = observer.onChange;
            // Registers tab with the owner's change observer registry while the stage is 2; the
            // stage becomes 5 only after the pending flags are set.
            observer.registry.observe(tab, onChange, callback);
            tracker.linksChanged = true;
            tracker.engaged = true;
            boolean secondary = NodeChecks.usesSecondaryPass(tab);
            TabConfig tabConfig = tracker.tabConfig;
            // Nodes that use the secondary pass get both secondary flags, and others get only
            // primaryPending.
            if (secondary) {
                tabConfig.secondaryPending = true;
                tabConfig.secondaryLayoutPending = true;
            } else {
                tabConfig.primaryPending = true;
            }
            tracker.stage = 5;
        }
    }

    // Propagates a change between zero and non-zero to the parent's count.
    public final void updatePrimaryCount(int count) {
        // Example: a child going from 0 to 1 raises its parent from 2 to 3, while a child going
        // from 1 to 2 leaves the parent alone; the recursion stops at a parent whose count does
        // not cross zero, or at the root.
        int previous = this.primaryCount;
        this.primaryCount = count;
        if ((previous == 0) != (count == 0)) {
            ComposeConstants2 parent = this.tab.getParent();
            TabStateTracker parentTracker;
            if (parent != null) {
                parentTracker = parent.tracker;
            } else {
                parentTracker = null;
            }
            if (parentTracker != null) {
                int parentCount = parentTracker.primaryCount;
                if (count == 0) {
                    parentCount--;
                    parentTracker.updatePrimaryCount(parentCount);
                } else {
                    parentTracker.updatePrimaryCount(parentCount + 1);
                }
            }
        }
    }

    /**
     * Mirror of updatePrimaryCount for secondaryCount and the parent's secondary counter.
     */
    public final void updateSecondaryCount(int count) {
        int previous = this.secondaryCount;
        this.secondaryCount = count;
        if ((previous == 0) != (count == 0)) {
            ComposeConstants2 parent = this.tab.getParent();
            TabStateTracker parentTracker;
            if (parent != null) {
                parentTracker = parent.tracker;
            } else {
                parentTracker = null;
            }
            if (parentTracker != null) {
                int parentCount = parentTracker.secondaryCount;
                if (count == 0) {
                    parentCount--;
                    parentTracker.updateSecondaryCount(parentCount);
                } else {
                    parentTracker.updateSecondaryCount(parentCount + 1);
                }
            }
        }
    }

    /**
     * Visible and active act as one OR, so the count moves only when the first of the two turns on
     * or the last turns off. For example, turning visible on while already active leaves the count
     * alone, and turning active off afterwards also leaves it, since visible still holds.
     */
    public final void setPrimaryVisible(boolean primaryVisible) {
        if (this.primaryVisible != primaryVisible) {
            this.primaryVisible = primaryVisible;
            boolean active = this.primaryActive;
            if (primaryVisible) {
                if (!active) {
                    updatePrimaryCount(this.primaryCount + 1);
                }
            } else if (!active) {
                updatePrimaryCount(this.primaryCount - 1);
            }
        }
    }

    /**
     * Applies the same OR rule as setPrimaryVisible, from the active side.
     */
    public final void setPrimaryActive(boolean primaryActive) {
        if (this.primaryActive != primaryActive) {
            this.primaryActive = primaryActive;
            boolean visible = this.primaryVisible;
            if (primaryActive) {
                if (!visible) {
                    updatePrimaryCount(this.primaryCount + 1);
                }
            } else if (!visible) {
                updatePrimaryCount(this.primaryCount - 1);
            }
        }
    }

    /**
     * Applies the same OR rule as the primary setters, to secondaryCount.
     */
    public final void setSecondaryVisible(boolean secondaryVisible) {
        if (this.secondaryVisible != secondaryVisible) {
            this.secondaryVisible = secondaryVisible;
            boolean active = this.secondaryActive;
            if (secondaryVisible) {
                if (!active) {
                    updateSecondaryCount(this.secondaryCount + 1);
                }
            } else if (!active) {
                updateSecondaryCount(this.secondaryCount - 1);
            }
        }
    }

    /**
     * Applies the same OR rule as setSecondaryVisible, from the active side.
     */
    public final void setSecondaryActive(boolean secondaryActive) {
        if (this.secondaryActive != secondaryActive) {
            this.secondaryActive = secondaryActive;
            boolean visible = this.secondaryVisible;
            if (secondaryActive) {
                if (!visible) {
                    updateSecondaryCount(this.secondaryCount + 1);
                }
            } else if (!visible) {
                updateSecondaryCount(this.secondaryCount - 1);
            }
        }
    }

    /**
     * Runs for the tab config and then for the content ref: when the entry is dirty and either its
     * cached data or its current data is non-null, it clears the dirty mark, caches the current
     * data and schedules the parent. When both are null, the dirty mark stays set.
     */
    public final void refreshContent() {
        ComposeConstants2 tab = this.tab;
        TabConfig tabConfig = this.tabConfig;
        TabStateTracker configTracker = tabConfig.tracker;
        if ((tabConfig.cachedData != null || configTracker.getLayoutConfig().getData() != null) && tabConfig.dataDirty) {
            tabConfig.dataDirty = false;
            tabConfig.cachedData = configTracker.getLayoutConfig().getData();
            ComposeConstants2 parent = tab.getParent();
            if (parent != null) {
                ComposeConstants2.scheduleUpdate(parent, false, 7);
            }
        }
        ContentRef contentRef = this.contentRef;
        if (contentRef != null) {
            TabStateTracker refTracker = contentRef.tracker;
            if ((contentRef.cachedData != null || refTracker.getLayoutConfig().getSecondaryOwner().config.getData() != null) && contentRef.dataDirty) {
                contentRef.dataDirty = false;
                contentRef.cachedData = refTracker.getLayoutConfig().getSecondaryOwner().config.getData();
                // A change in content data asks the parent for an update when the tab uses the
                // secondary pass and for a layout otherwise, whereas a change in config data
                // always asks for an update.
                if (NodeChecks.usesSecondaryPass(tab)) {
                    ComposeConstants2 parent = tab.getParent();
                    if (parent != null) {
                        ComposeConstants2.scheduleUpdate(parent, false, 7);
                    }
                } else {
                    ComposeConstants2 parent = tab.getParent();
                    if (parent != null) {
                        ComposeConstants2.scheduleLayout(parent, false, 7);
                    }
                }
            }
        }
    }
}
