/*
 * Base drag-and-swipe behaviour for RecyclerView items. Subclasses supply move, swipe and
 * animation timing, while this class converts direction flags between relative and absolute bits,
 * picks a drop target, and lifts and restores the dragged view. onChildDraw raises an active view
 * above its siblings and saves its old elevation in a view tag. clearView restores that elevation
 * and clears the tag and translation, so the two calls pair up for each drag. By default every
 * drop is allowed, long-press drag is on, isSwipeEnabled returns false and the swipe threshold is
 * half.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ItemTouchCallback {
    public int dragDirection = -1;

    // Maps the relative direction bits (0x30 in each byte) onto the absolute ones (0x0c),
    // swapping them when layoutDirection is non-zero.
    public static int mirrorFlagsRtl(int flags, int layoutDirection) {
        // Example: flags 0x10 become 0x04 when layoutDirection is 0 and 0x08 when it is non-zero,
        // while 0x20 becomes 0x08 and 0x04 respectively.
        int relativeFlags = 0x303030 & flags;
        if (relativeFlags != 0) {
            int result = flags & ~relativeFlags;
            if (layoutDirection != 0) {
                int shifted = relativeFlags >> 1;
                result |= 0x80808 & shifted;
                relativeFlags = shifted & 0x101010;
            }
            flags = result | relativeFlags >> 2;
        }
        return flags;
    }

    // Maps the absolute direction bits (0x0c in each byte) onto the relative ones (0x30),
    // swapping them when layoutDirection is non-zero.
    public static int mirrorFlagsLtr(int flags, int layoutDirection) {
        // Example: 0x04 becomes 0x10 for layoutDirection 0 and 0x20 otherwise, while 0x08 becomes
        // 0x20 and 0x10 respectively.
        int absoluteFlags = 0xC0C0C & flags;
        if (absoluteFlags != 0) {
            int result = flags & ~absoluteFlags;
            if (layoutDirection != 0) {
                int shifted = absoluteFlags << 1;
                result |= 0x101010 & shifted;
                absoluteFlags = shifted & 0x80808;
            }
            flags = result | absoluteFlags << 2;
        }
        return flags;
    }

    public boolean canDropOver(ViewHolderBase viewHolder, ViewHolderBase target) {
        return true;
    }

    public ViewHolderBase chooseNextHolder(RecyclerView recyclerView, ViewHolderBase viewHolder) {
        return null;
    }

    public void clearView(RecyclerView recyclerView, ViewHolderBase viewHolder) {
        if (this instanceof TouchCallbacks2) {
            recyclerView.getOverlay().remove(viewHolder.itemView);
        }
        View view = viewHolder.itemView;
        // The tag holds the elevation the view had before it was lifted.
        Object object = view.getTag(2130773806);
        if (object instanceof Float) {
            float elevation = ((Float)object).floatValue();
            WeakHashMap weakHashMap = Accessibility.viewRegistry;
            view.setElevation(elevation);
        }
        // The tag is cleared even when it held no Float, so the next drag saves the elevation
        // afresh.
        view.setTag(2130773806, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    /**
     * Only the directions actually moved are considered. A candidate qualifies when its edge lies
     * past the selected item's original edge but short of the moved edge, and its score is the gap
     * to the moved edge. The highest score across all directions wins, so within one direction the
     * qualifying candidate nearest the start is chosen. An empty list, or no qualifying candidate,
     * gives null.
     */
    public ViewHolderBase findDropTarget(ViewHolderBase selected, ArrayList candidates, int curX, int curY) {
        View view = selected.itemView;
        // curX and curY are the dragged item's proposed left and top, so dx and dy are its offsets
        // from the laid-out position.
        int dx = curX - view.getLeft();
        int dy = curY - view.getTop();
        Rect rect = new Rect();
        getItemBounds(selected, rect);
        int movedRight = rect.right + dx;
        int movedBottom = rect.bottom + dy;
        int movedLeft = rect.left + dx;
        int movedTop = rect.top + dy;
        int size = candidates.size();
        Rect candidateRect = new Rect();
        ViewHolderBase winner = null;
        // winnerScore starts at -1, so the first qualifying candidate always replaces the null
        // winner.
        int winnerScore = -1;
        for (int index = 0; index < size; index++) {
            ViewHolderBase candidate = (ViewHolderBase)candidates.get(index);
            getItemBounds(candidate, candidateRect);
            if (dx > 0) {
                int right = candidateRect.right;
                int diff = right - movedRight;
                // Example: rect.right 100 and dx 30 give movedRight 130; right edges 110 and 120
                // score 20 and 10, so the one at 110 wins, and one at 140 does not qualify.
                if (diff < 0 && right > rect.right) {
                    int score = Math.abs(diff);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = candidate;
                    }
                }
            }
            if (dx < 0) {
                int left = candidateRect.left;
                int diff = left - movedLeft;
                if (diff > 0 && left < rect.left) {
                    int score = Math.abs(diff);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = candidate;
                    }
                }
            }
            if (dy < 0) {
                int top = candidateRect.top;
                int diff = top - movedTop;
                if (diff > 0 && top < rect.top) {
                    int score = Math.abs(diff);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = candidate;
                    }
                }
            }
            if (dy > 0) {
                int bottom = candidateRect.bottom;
                int diff = bottom - movedBottom;
                if (diff < 0 && bottom > rect.bottom) {
                    int score = Math.abs(diff);
                    if (score > winnerScore) {
                        winnerScore = score;
                        winner = candidate;
                    }
                }
            }
        }
        return winner;
    }

    public void getItemBounds(ViewHolderBase viewHolder, Rect rect) {
        rect.set(viewHolder.itemView.getLeft(), viewHolder.itemView.getTop(), viewHolder.itemView.getRight(), viewHolder.itemView.getBottom());
    }

    public abstract int getAnimationDuration(RecyclerView recyclerView, int animationType, int dx, long duration);

    public int getMovementFlags(RecyclerView recyclerView, ViewHolderBase viewHolder) {
        return 3145776;
    }

    public float getSwipeThreshold(ViewHolderBase viewHolder) {
        return 0.5f;
    }

    public boolean isLongPressDragEnabled() {
        return true;
    }

    public boolean isSwipeEnabled(RecyclerView recyclerView, ViewHolderBase viewHolder, int position, float amount) {
        return false;
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, ViewHolderBase viewHolder, float translationX, float translationY, int state, boolean active) {
        View view = viewHolder.itemView;
        // The null-tag check makes the lift happen once per drag, so repeated draws do not raise
        // the elevation again.
        if (active && view.getTag(2130773806) == null) {
            WeakHashMap weakHashMap = Accessibility.viewRegistry;
            Float originalElevation = Float.valueOf(view.getElevation());
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            // Example: sibling elevations 2 and 4 lift the view to 5; the view itself is skipped,
            // so its own elevation cannot raise it further.
            for (int i = 0; i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child == view) continue;
                weakHashMap = Accessibility.viewRegistry;
                float elevation = child.getElevation();
                float larger = maxElevation;
                if (elevation > maxElevation) {
                    larger = elevation;
                }
                maxElevation = larger;
            }
            // Lift the view above all its siblings.
            view.setElevation(1.0f + maxElevation);
            view.setTag(2130773806, (Object)originalElevation);
        }
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
    }

    public void onMoved(ViewHolderBase viewHolder, ViewHolderBase target) {
    }

    public abstract boolean onMove(ViewHolderBase viewHolder, ViewHolderBase target);

    public abstract void onSwiped(ViewHolderBase viewHolder, int direction);

    public void onSelectedChanged(ViewHolderBase viewHolder) {
    }

    /**
     * A layout manager implementing DragDropTarget handles the drop itself. Otherwise, for each
     * axis enabled by layoutManager.f() or g(), two separate checks compare the target view with
     * the padded bounds, and each may call recyclerView.w0(toPosition).
     */
    public void scrollToTargetIfNeeded(RecyclerView recyclerView, ViewHolderBase viewHolder, int fromPosition, ViewHolderBase target, int toPosition, int x, int y) {
        View view = target.itemView;
        fmm layoutManager = recyclerView.m0;
        if (layoutManager instanceof DragDropTarget) {
            ((DragDropTarget)layoutManager).prepareForDrop(viewHolder.itemView, view);
        } else {
            if (layoutManager.f()) {
                if (fmm.C(view) <= recyclerView.getPaddingLeft()) {
                    recyclerView.w0(toPosition);
                }
                if (fmm.F(view) >= recyclerView.getWidth() - recyclerView.getPaddingRight()) {
                    recyclerView.w0(toPosition);
                }
            }
            if (layoutManager.g()) {
                if (fmm.G(view) <= recyclerView.getPaddingTop()) {
                    recyclerView.w0(toPosition);
                }
                if (fmm.B(view) >= recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                    recyclerView.w0(toPosition);
                }
            }
        }
    }
}
