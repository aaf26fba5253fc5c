/*
 * Accessibility node provider for a paged host view with one virtual child. Id -1 describes the
 * host itself, with virtual child 0 when it has a header and with its visible, non-excluded child
 * views. Id 0 describes the current page with scroll actions and on-screen bounds. The expanded
 * field is set when the virtual node gains accessibility focus and cleared when focus is cleared.
 * findFocus returns the virtual node for focus type 64 only while expanded is set, and page scroll
 * actions also require it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewAccessibilityNodeProvider extends AccessibilityProviderBase {
    public boolean expanded;
    public final SettingsActivityHost view;

    public ViewAccessibilityNodeProvider(SettingsActivityHost view) {
        this.view = view;
    }

    @Override
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        SettingsActivityHost view = this.view;

        Rect invisibleRect = null;
        if (virtualViewId == -1) {
            AccessibilityNodeInfoCompat contentInfo = AccessibilityNodeInfoCompat.M(AccessibilityNodeInfo.obtain(view));
            AccessibilityNodeInfo contentNode = contentInfo.a;

            view.onInitializeAccessibilityNodeInfo(contentNode);

            if (view.hasHeader()) {
                // The header is attached as virtual child 0, which links the host node to the page
                // node built below.
                contentNode.addChild(view, 0);
            }
            int childCount = view.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = view.getChildAt(i);

                // Only visible, non-excluded children are listed, and each listed child is marked
                // important for accessibility.
                if ((!view.isExcluded(child)) && (child.getVisibility() == View.VISIBLE)) {
                    child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    contentNode.addChild(child);
                }
            }
            return contentInfo;
        }

        if (virtualViewId == 0) {
            AccessibilityNodeInfoCompat.o().I(view, 0);
            AccessibilityNodeInfoCompat pageInfo = AccessibilityNodeInfoCompat.o();

            pageInfo.B(true);
            pageInfo.a.setImportantForAccessibility(true);

            pageInfo.w("android.widget.Button");

            Context context = view.getContext();
            int minTouchSize = view.minTouchSize;

            pageInfo.E(context.getPackageName());

            pageInfo.D(true);

            pageInfo.I(view, 0);
            pageInfo.F(view);

            pageInfo.A(view.getPageLabel());
            // Every page except the first receives ACTION_SCROLL_BACKWARD plus the horizontal
            // action for the layout direction: left in RTL, right otherwise. The forward branch
            // below mirrors this for every page except the last.
            if (!view.isFirstPage()) {
                pageInfo.b(AccessibilityActions.ACTION_SCROLL_BACKWARD);
                if (view.isRtl()) {
                    pageInfo.b(AccessibilityActions.ACTION_SCROLL_LEFT);
                } else {
                    pageInfo.b(AccessibilityActions.ACTION_SCROLL_RIGHT);
                }
            }

            if (!view.isLastPage()) {
                pageInfo.b(AccessibilityActions.ACTION_SCROLL_FORWARD);
                if (view.isRtl()) {
                    pageInfo.b(AccessibilityActions.ACTION_SCROLL_RIGHT);
                } else {
                    pageInfo.b(AccessibilityActions.ACTION_SCROLL_LEFT);
                }
            }

            Rect globalRect = view.hitRect;
            // The current page's bounds are written into the reused hitRect and then clipped to
            // the visible area through the parent. The bounds step is skipped when
            // getChildVisibleRect reports nothing visible.
            view.getBoundsFor(view.getCurrentIndex(), globalRect);
            Point currentPointScaled = new Point(globalRect.centerX(), globalRect.centerY());
            if (view.getParent().getChildVisibleRect(view, globalRect, currentPointScaled)) {
                invisibleRect = globalRect;

                // Grow the bounds around the center to at least the minimum touch size.
                if (invisibleRect.width() < minTouchSize) {
                    // For example, with a minTouchSize of 48 and a point x of 100, a narrower rect
                    // becomes left 76 and right 124.
                    invisibleRect.left = (currentPointScaled.x - minTouchSize / 2);
                    invisibleRect.right = (invisibleRect.left + minTouchSize);
                }
                if (invisibleRect.height() < minTouchSize) {
                    invisibleRect.top = (currentPointScaled.y - minTouchSize / 2);
                    invisibleRect.bottom = (invisibleRect.top + minTouchSize);
                }

                int[] scrollOffset = new int[2];
                int[] windowOffset = new int[2];
                view.getLocationInWindow(scrollOffset);
                view.getLocationOnScreen(windowOffset);
                // Shifting by the difference between the host's on-screen and in-window positions
                // converts window coordinates to screen coordinates.
                invisibleRect.offset(-scrollOffset[0] + windowOffset[0], -scrollOffset[1] + windowOffset[1]);

                pageInfo.L(true);
                pageInfo.t(invisibleRect);
            }

            pageInfo.q(this.expanded);

            if (this.expanded) {
                pageInfo.b(AccessibilityActions.ACTION_EXPAND);
            } else {
                pageInfo.b(AccessibilityActions.ACTION_COLLAPSE);
            }
            return pageInfo;
        }
        // Any virtual id other than -1 and 0 has no node.
        return null;
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int focus) {
        return ((focus == 64) && (this.expanded))
                ? createAccessibilityNodeInfo(0) : null;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        SettingsActivityHost view = this.view;

        if (virtualViewId == -1)
            return view.performAccessibilityAction(action, arguments);
        if (virtualViewId == 0) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                SettingsActivityHost.sendEvent(view, 1, null, 6);
                // A click on the page node sends an event of type 1 and still returns false.
                return false;
            }
            if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                view.invalidate();
                SettingsActivityHost.sendEvent(view, 32768, null, 6);

                this.expanded = true;
                return true;
            }
            if (action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                view.invalidate();
                SettingsActivityHost.sendEvent(view, 65536, null, 6);

                this.expanded = false;
                return true;
            }
            if ((action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) || (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)) {
                if (this.expanded) {
                    // direction = rtl XOR backward XOR 1: forward in LTR gives 0^0^1 = 1 and
                    // backward in LTR gives 0, while RTL flips both.
                    int direction = (view.isRtl() ? 1 : 0) ^ (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? 1 : 0) ^ 1;
                    PageScroller.scrollPage(view, direction);
                    return true;
                }
            } else if (((action == android.R.id.accessibilityActionScrollLeft)
                    || (action == android.R.id.accessibilityActionScrollRight))
                    && (this.expanded)) {
                // Scroll right maps to direction 1 and scroll left to 0 whatever the layout
                // direction; both need expanded to be set.
                PageScroller.scrollPage(view, action != android.R.id.accessibilityActionScrollLeft ? 1 : 0);
                return true;
            }
        }

        // Any other action, and any scroll action while not expanded, returns false.
        return false;
    }
}
