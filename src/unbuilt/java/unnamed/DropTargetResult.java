/*
 * Immutable value describing one drop target: its kind, destination tab index and group, pinned
 * flag, two zero-state flags, target view holder and row, insert side, and anchor bounds. equals,
 * hashCode and toString each cover all eleven fields, so results built from equal arguments
 * compare equal and hash alike.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Objects;

import org.chromium.base.Token;

/** Represents the data of a drop target result. */
public final class DropTargetResult {
    /**
     * Stored as a byte. The constructor narrows the int, so values outside -128..127 wrap; for
     * example, 200 becomes -56.
     */
    public final byte targetType;

    public final int destTabIndex;

    /**
     * Compared with Objects.equals, so two null groups count as equal.
     */
    public final Token destGroupId;

    public final boolean isPinned;

    public final boolean isZeroPinnedState;

    public final boolean isZeroNormalTabsState;

    /**
     * Part of both equality and the hash, so identical positions on different view holders give
     * unequal results.
     */
    public final ViewHolderBase targetViewHolder;

    public final int adapterPosition;

    public final boolean insertBefore;

    public final boolean isGroupTopOrBottomBoundary;

    /**
     * The constructor keeps the caller's Rect itself, so changing that Rect later changes this
     * result's equals and hashCode.
     */
    public final Rect anchorBounds;

    /** Creates a {@link DropTargetResult}. */
    public DropTargetResult(
            int targetType,
            int destTabIndex,
            Token destGroupId,
            boolean isPinned,
            boolean isZeroPinnedState,
            boolean isZeroNormalTabsState,
            ViewHolderBase targetViewHolder,
            int adapterPosition,
            boolean insertBefore,
            boolean isGroupTopOrBottomBoundary,
            Rect anchorBounds) {
        this.targetType = (byte) targetType;
        this.destTabIndex = destTabIndex;
        this.destGroupId = destGroupId;
        this.isPinned = isPinned;
        this.isZeroPinnedState = isZeroPinnedState;
        this.isZeroNormalTabsState = isZeroNormalTabsState;
        this.targetViewHolder = targetViewHolder;
        this.adapterPosition = adapterPosition;
        this.insertBefore = insertBefore;
        this.isGroupTopOrBottomBoundary = isGroupTopOrBottomBoundary;
        this.anchorBounds = anchorBounds;
    }

    /** See {@link Object#equals(Object)}. */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof DropTargetResult)) return false;
        DropTargetResult that = (DropTargetResult) obj;
        // anchorBounds.equals is called on this object's Rect, so it must be non-null on this
        // side. A null on the other side compares unequal.
        return targetType == that.targetType
                && destTabIndex == that.destTabIndex
                && Objects.equals(destGroupId, that.destGroupId)
                && isPinned == that.isPinned
                && isZeroPinnedState == that.isZeroPinnedState
                && isZeroNormalTabsState == that.isZeroNormalTabsState
                && adapterPosition == that.adapterPosition
                && insertBefore == that.insertBefore
                && isGroupTopOrBottomBoundary == that.isGroupTopOrBottomBoundary
                && Objects.equals(targetViewHolder, that.targetViewHolder)
                && anchorBounds.equals(that.anchorBounds);
    }

    /** See {@link Object#hashCode()} */
    @Override
    public final int hashCode() {
        // targetType is widened back to int for hashing. Hashing the same eleven fields that
        // equals compares keeps hash and equality consistent.
        return Objects.hash(
                (int) targetType,
                destTabIndex,
                destGroupId,
                isPinned,
                isZeroPinnedState,
                isZeroNormalTabsState,
                targetViewHolder,
                adapterPosition,
                insertBefore,
                isGroupTopOrBottomBoundary,
                anchorBounds);
    }

    /** See {@link Object#toString()} */
    @Override
    public final String toString() {
        // A wrapped targetType prints as its negative byte value.
        return "DropTargetResult{"
                + "targetType="
                + targetType
                + ", destTabIndex="
                + destTabIndex
                + ", destGroupId="
                + destGroupId
                + ", isPinned="
                + isPinned
                + ", isZeroPinnedState="
                + isZeroPinnedState
                + ", isZeroNormalTabsState="
                + isZeroNormalTabsState
                + ", targetViewHolder="
                + targetViewHolder
                + ", adapterPosition="
                + adapterPosition
                + ", insertBefore="
                + insertBefore
                + ", isGroupTopOrBottomBoundary="
                + isGroupTopOrBottomBoundary
                + ", anchorBounds="
                + anchorBounds
                + '}';
    }
}
