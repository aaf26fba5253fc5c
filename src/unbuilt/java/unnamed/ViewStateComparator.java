/*
 * Decides whether two StyleState values are equal by comparing them field by field and returning
 * false at the first difference. Plain fields use !=, and object fields use
 * EqualityUtils.objectsEqual or entitiesEqual. Scale is checked both as a uniform value and per
 * axis. sparseData is compared entry by entry at the end.
 */
package unnamed;

import android.util.SparseArray;

public abstract class ViewStateComparator {
    public static boolean statesEqual(StyleState state1, StyleState state2) {
        // The same reference, including two nulls, counts as equal, while exactly one null does
        // not.
        if (state1 == state2) return true;
        if (state1 == null || state2 == null) return false;
        if (state1.flags != state2.flags) return false;

        if (!EqualityUtils.objectsEqual(state1.transitionName, state2.transitionName)) return false;
        if (state1.rotation != state2.rotation) return false;
        if (!EqualityUtils.entitiesEqual(state1.translationAnimator, state2.translationAnimator)) return false;
        if (state1.clipToOutline != state2.clipToOutline) return false;
        if (state1.visible != state2.visible) return false;
        if (state1.enabled != state2.enabled) return false;
        if (!EqualityUtils.objectsEqual(state1.contentDescription, state2.contentDescription)) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (state1.layoutMode != state2.layoutMode) return false;
        if (!EqualityUtils.entitiesEqual(state1.scaleAnimator, state2.scaleAnimator)) return false;
        if (state1.visibilityMode != state2.visibilityMode) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (!EqualityUtils.entitiesEqual(state1.rotationAnimator, state2.rotationAnimator)) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (!EqualityUtils.entitiesEqual(state1.enterTransition, state2.enterTransition)) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (!EqualityUtils.objectsEqual(state1.outlineProvider, state2.outlineProvider)) return false;
        if (!EqualityUtils.entitiesEqual(state1.exitTransition, state2.exitTransition)) return false;

        if (state1.translationX != state2.translationX) return false;
        // Each side's uniform scale is scaleX when both axes agree and 1.0 otherwise. For (2, 2)
        // against (2, 3) that gives 2 against 1, so the states differ. Because these are float
        // compares, a NaN scale makes the states unequal at the per-axis checks below, even
        // against another NaN.
        float scale1 = state1.scaleX == state1.scaleY ? state1.scaleX : 1.0F;
        float scale2 = state2.scaleX == state2.scaleY ? state2.scaleX : 1.0F;
        if (scale1 != scale2) return false;
        if (state1.scaleX != state2.scaleX) return false;
        if (state1.scaleY != state2.scaleY) return false;
        if (state1.translationY != state2.translationY) return false;
        if (state1.translationZ != state2.translationZ) return false;

        if (state1.gravityMode != state2.gravityMode) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (!EqualityUtils.entitiesEqual(null, null)) return false;
        if (!EqualityUtils.entitiesEqual(state1.elevationAnimator, state2.elevationAnimator)) return false;

        // Tag check
        if (!EqualityUtils.objectsEqual(state1.tag, state2.tag)) return false;

        // Sparse Data check
        SparseArray sparse1 = state1.sparseData;
        SparseArray sparse2 = state2.sparseData;
        // The same array, or both null, ends the check as equal. A single null or a difference in
        // size is unequal.
        if (sparse1 == sparse2) return true;
        if (sparse1 == null || sparse2 == null) return false;
        if (sparse1.size() != sparse2.size()) return false;

        int size = sparse1.size();
        // Entries are compared by index. SparseArray keeps its keys in ascending order, so two
        // equal key sets line up index by index, and a key mismatch at any index means the states
        // differ.
        for (int i = 0; i < size; i++) {
            if (sparse1.keyAt(i) != sparse2.keyAt(i) ||
                !EqualityUtils.objectsEqual(sparse1.valueAt(i), sparse2.valueAt(i))) {
                return false;
            }
        }
        return true;
    }
}
