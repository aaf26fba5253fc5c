/*
 * Keeps two numbered input states, one per slot, and turns them into nullable visible, enabled and
 * active flags plus an anchor rect. Callers change the slots through applyState or removeStates,
 * and both call recomputeFlags. That method reads slot 0 and then slot 1, so a flag set by slot 1
 * replaces the one from slot 0. A flag left null means neither slot decided it.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Holds a fixed two-slot state array whose combination determines the
 * visible/enabled/active flags and the anchor rect.
 */
public final class InputStateMachine {
    // Two state slots.
    public final int[] stateSlots = { 0, 0 };
    /**
     * Holds anchorRect only while a slot holds 1, 2 or 3, and is null otherwise.
     */
    public Rect anchorRectCache;
    public Boolean visibleFlag;
    public Boolean enabledFlag;
    public Boolean activeFlag;
    public Rect anchorRect;
    public Rect boundsRect;

    /**
     * Example: with slots {8, 9}, slot 0 sets visible and enabled to true, then slot 1 sets
     * visible to false. Active stays null and the cache stays null.
     */
    public final void recomputeFlags() {
        visibleFlag = null;
        enabledFlag = null;
        activeFlag = null;
        anchorRectCache = null;

        // A slot holding 0 matches no branch, so it leaves every flag unchanged.
        for (int state : stateSlots) {
            // Visibility
            if (state == 4) {
                visibleFlag = true;
            } else if (state != 6) {
                switch (state) {
                    case 8:
                        visibleFlag = true;
                        break;
                    case 9:
                    case 10:
                        visibleFlag = false;
                        break;
                }
            } else {
                visibleFlag = false;
            }

            // Enabled
            if (state == 2 || state == 3 || state == 4 || state == 6 || state == 8) {
                enabledFlag = true;
            } else if (state == 10) {
                enabledFlag = false;
            }

            // Active
            if (state == 1) {
                activeFlag = false;
            } else if (state == 2) {
                activeFlag = true;
            } else if (state == 3 || state == 10) {
                activeFlag = false;
            }

            // Anchored
            if (state == 1 || state == 2 || state == 3) {
                anchorRectCache = anchorRect;
            }
        }

        // When no states are set, the bounds are reset too.
        if (stateSlots[0] == 0 && stateSlots[1] == 0) {
            // Bounds are cleared only when both slots are empty, not when only one is.
            boundsRect = null;
        }
    }

    /**
     * Clears every slot that holds any of the given values, then recomputes. It returns the live
     * slot array itself, not a copy.
     */
    public final int[] removeStates(int... states) {
        for (int state : states) {
            for (int slot = 0; slot < stateSlots.length; slot++) {
                if (state == stateSlots[slot]) {
                    stateSlots[slot] = 0;
                }
            }
        }
        recomputeFlags();
        return stateSlots;
    }

    /**
     * Values other than 4, 6, 8, 9 and 10 are ignored. None of the cases writes 1, 2 or 3, but
     * cases 4 and 8 keep those values if slot 0 already holds them.
     */
    public final void applyState(int newState) {
        switch (newState) {
            // Flags are recomputed only when slot 1 is written. If slot 1 already holds 6 or slot
            // 0 holds 10, that write does not happen.
            case 9:
                if (stateSlots[0] == 4 || stateSlots[0] == 8) {
                    stateSlots[0] = 0;
                }
                if (stateSlots[0] != 10 && stateSlots[1] != 6) {
                    stateSlots[1] = 9;
                    recomputeFlags();
                }
                break;
            // Slot 1 is always cleared, but slot 0 becomes 8 only if it does not hold 1 to 4. A 10
            // in slot 0 is overwritten.
            case 8:
                stateSlots[1] = 0;
                if (stateSlots[0] != 4 && stateSlots[0] != 2 && stateSlots[0] != 3 && stateSlots[0] != 1) {
                    stateSlots[0] = 8;
                    recomputeFlags();
                }
                break;
            // Dropping anchorRect here means a later 1, 2 or 3 state caches null until the rect is
            // set again.
            case 10:
                stateSlots[0] = newState;
                stateSlots[1] = 0;
                anchorRect = null;
                recomputeFlags();
                break;
            // Slot 0 keeps 1, 2 or 3 when slot 1 becomes 6.
            case 6:
                if (stateSlots[0] == 4 || stateSlots[0] == 8 || stateSlots[0] == 9 || stateSlots[0] == 10) {
                    stateSlots[0] = 0;
                }
                stateSlots[1] = 6;
                recomputeFlags();
                break;
            // Works like case 8, except that a value of 8 in slot 0 is replaced by 4.
            case 4:
                stateSlots[1] = 0;
                if (stateSlots[0] != 2 && stateSlots[0] != 3 && stateSlots[0] != 1) {
                    stateSlots[0] = 4;
                    recomputeFlags();
                }
                break;
        }
    }
}
