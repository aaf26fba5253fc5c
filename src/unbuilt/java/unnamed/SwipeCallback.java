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
     * Moves each masked pair of bits two places down and clears their old places. A nonzero i2
     * swaps the pair, so each bit lands where the other would. Unmasked bits are unchanged, and
     * with no masked bits set, i is returned as is.
     */
    public static int mirrorFlagsToEnd(int i, int i2) {
        int i3 = i & 3158064;
        if (i3 != 0) {
            int i4 = i & (~i3);
            if (i2 != 0) {
                int i5 = i3 >> 1;
                i4 |= i5 & 526344;
                i3 = i5 & 1052688;
            }
            i = i4 | (i3 >> 2);
        }
        return i;
    }

    /**
     * Reverse of mirrorFlagsToEnd. Masked pairs move two places up, and a nonzero i2 swaps them
     * the same way.
     */
    public static int mirrorFlagsToStart(int i, int i2) {
        int i3 = i & 789516;
        if (i3 != 0) {
            int i4 = i & (~i3);
            if (i2 != 0) {
                int i5 = i3 << 1;
                i4 |= i5 & 1052688;
                i3 = i5 & 526344;
            }
            i = i4 | (i3 << 2);
        }
        return i;
    }

    /**
     * Copies the value 16 places up so it appears in both halves. For example, 1 becomes 65537.
     * This holds only while i fits in 16 bits.
     */
    public static int makeFlags(int i) {
        return i | (i << 16);
    }

    public static void setChildTranslation(RecyclerView recyclerView, ViewHolderBase viewHolderBase, float f, float f2, boolean z) {
        float f3;
        View view = viewHolderBase.itemView;
        // Runs only on the first call with z set. The view is lifted to one above its highest
        // sibling, so siblings at 2 and 4 give 5. The original elevation is kept in the tag for
        // clearView.
        if (z && view.getTag(2130773806) == null) {
            WeakHashMap weakHashMap = Accessibility.tagMap;
            float elevation = view.getElevation();
            int childCount = recyclerView.getChildCount();
            f3 = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = Accessibility.tagMap;
                    float elevation2 = childAt.getElevation();
                    if (elevation2 > f3) {
                        f3 = elevation2;
                    }
                }
            }
            view.setElevation(f3 + 1.0f);
            view.setTag(2130773806, Float.valueOf(elevation));
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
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

    public final int getSwipeDelta(RecyclerView recyclerView, int i, int i2, long j) {
        int i3;
        int i4 = this.swipeThreshold;
        // The threshold is read from resources once and then cached. -1 means it has not been read
        // yet.
        if (i4 == -1) {
            i4 = recyclerView.getResources().getDimensionPixelSize(2131232289);
            this.swipeThreshold = i4;
        }
        // Fraction of i covered by i2, capped at 1. For example, i2 of 50 with i of 200 gives
        // 0.25.
        float min = Math.min(1.0f, (Math.abs(i2) * 1.0f) / i);
        int signum = (int) (Math.signum(i2) * i4 * accelerateInterpolator.getInterpolation(min));
        // The time factor ramps up over 2000 ms. After that the full factor applies.
        if (j <= 2000) {
            i3 = (int) (signum * decelerateInterpolator.getInterpolation(j / 2000.0f));
        } else {
            i3 = (int) (signum * decelerateInterpolator.getInterpolation(1.0f));
        }
        // Never returns 0. A zero result becomes 1 when i2 is positive and -1 otherwise, including
        // when i2 is 0.
        if (i3 == 0) {
            return i2 > 0 ? 1 : -1;
        }
        return i3;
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
