package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public abstract class SwipeCallback {
    public static final TypedInterpolator decelerateInterpolator = new TypedInterpolator((byte) 0);
    public static final TypedInterpolator accelerateInterpolator = new TypedInterpolator((byte) 1);
    public int swipeThreshold = -1;

    public boolean canDropOver(ViewHolderBase viewHolderBase, ViewHolderBase viewHolderBase2) {
        return true;
    }

    /**
     * Moves each masked pair of bits two places down and clears their old places. A nonzero
     * layoutDirection swaps the pair, so each bit lands where the other would. Unmasked bits are
     * unchanged, and with no masked bits set, flags is returned as is.
     */
    public static int mirrorFlagsToEnd(int flags, int layoutDirection) {
        int masked = flags & 3158064;
        if (masked != 0) {
            int result = flags & (~masked);
            if (layoutDirection != 0) {
                int shifted = masked >> 1;
                result |= shifted & 526344;
                masked = shifted & 1052688;
            }
            flags = result | (masked >> 2);
        }
        return flags;
    }

    /**
     * Reverse of mirrorFlagsToEnd. Masked pairs move two places up, and a nonzero layoutDirection
     * swaps them the same way.
     */
    public static int mirrorFlagsToStart(int flags, int layoutDirection) {
        int masked = flags & 789516;
        if (masked != 0) {
            int result = flags & (~masked);
            if (layoutDirection != 0) {
                int shifted = masked << 1;
                result |= shifted & 1052688;
                masked = shifted & 526344;
            }
            flags = result | (masked << 2);
        }
        return flags;
    }

    /**
     * Copies the value 16 places up so it appears in both halves. For example, 1 becomes 65537.
     * This holds only while flags fits in 16 bits.
     */
    public static int makeFlags(int flags) {
        return flags | (flags << 16);
    }

    public static void setChildTranslation(RecyclerView recyclerView, ViewHolderBase viewHolderBase, float dX, float dY, boolean isCurrentlyActive) {
        float maxElevation;
        View view = viewHolderBase.itemView;
        // Runs only on the first call with isCurrentlyActive set. The view is lifted to one above
        // its highest sibling, so siblings at 2 and 4 give 5. The original elevation is kept in the
        // tag for clearView.
        if (isCurrentlyActive && view.getTag(2130773806) == null) {
            WeakHashMap weakHashMap = Accessibility.tagMap;
            float elevation = view.getElevation();
            int childCount = recyclerView.getChildCount();
            maxElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = Accessibility.tagMap;
                    float elevation2 = childAt.getElevation();
                    if (elevation2 > maxElevation) {
                        maxElevation = elevation2;
                    }
                }
            }
            view.setElevation(maxElevation + 1.0f);
            view.setTag(2130773806, Float.valueOf(elevation));
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    public void clearView(RecyclerView recyclerView, ViewHolderBase viewHolderBase) {
        View view = viewHolderBase.itemView;
        // The saved elevation is restored only if a Float was stored. The tag and translation are
        // reset either way.
        Object tag = view.getTag(2130773806);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = Accessibility.tagMap;
            view.setElevation(floatValue);
        }
        view.setTag(2130773806, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    public final int getSwipeDelta(RecyclerView recyclerView, int viewSize, int outOfBounds, long elapsedMs) {
        int scroll;
        int threshold = this.swipeThreshold;
        // The threshold is read from resources once and then cached. -1 means it has not been read
        // yet.
        if (threshold == -1) {
            threshold = recyclerView.getResources().getDimensionPixelSize(2131232289);
            this.swipeThreshold = threshold;
        }
        // Fraction of viewSize covered by outOfBounds, capped at 1. For example, outOfBounds of 50
        // with viewSize of 200 gives 0.25.
        float min = Math.min(1.0f, (Math.abs(outOfBounds) * 1.0f) / viewSize);
        int signum = (int) (Math.signum(outOfBounds) * threshold * accelerateInterpolator.getInterpolation(min));
        // The time factor ramps up over 2000 ms. After that the full factor applies.
        if (elapsedMs <= 2000) {
            scroll = (int) (signum * decelerateInterpolator.getInterpolation(elapsedMs / 2000.0f));
        } else {
            scroll = (int) (signum * decelerateInterpolator.getInterpolation(1.0f));
        }
        // Never returns 0. A zero result becomes 1 when outOfBounds is positive and -1 otherwise,
        // including when outOfBounds is 0.
        if (scroll == 0) {
            return outOfBounds > 0 ? 1 : -1;
        }
        return scroll;
    }

    public abstract int getMovementFlags(ViewHolderBase viewHolderBase);

    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public boolean isLongPressDragEnabled() {
        return true;
    }

    public abstract boolean onMove(RecyclerView recyclerView, ViewHolderBase viewHolderBase, ViewHolderBase viewHolderBase2);

    public void onSelectedChanged(ViewHolderBase viewHolderBase, int i) {
    }
}
