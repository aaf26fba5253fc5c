/*
 * Extends TouchDelegate so one host view can forward touches to several child regions, each a
 * TouchRegion2 in touchTargets pairing bounds with the view that receives them. onTouchEvent
 * offers each event to the targets from the last index down and stops at the first view that
 * handles it. getTouchDelegateInfo gives accessibility a region-to-view map, rebuilt whenever a
 * target's source version no longer matches the version it recorded.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Version of TouchDelegate that supports multiple touch targets embedded in a larger view.
 */
public final class MultiTargetTouchDelegate extends TouchDelegate {
    
    public static final Rect SCRATCH_RECT = new Rect();
    
    public View delegateView;
    public IntObjectMap pendingTargets;
    public IntObjectMap touchTargets;
    /**
     * Last map built for accessibility; null when never built or when no target was present, which
     * forces a rebuild on every call.
     */
    public AccessibilityNodeInfo.TouchDelegateInfo cachedInfo;
    
    @Override
    public final AccessibilityNodeInfo.TouchDelegateInfo getTouchDelegateInfo() {
        IntObjectMap sparseIntArray = this.touchTargets;
        AccessibilityNodeInfo.TouchDelegateInfo touchDelegateInfo = this.cachedInfo;
        // No cached value, must recompute
        boolean stale = touchDelegateInfo == null;
        if (!stale) {
            // Check to see if cached values are stale
            for (int i = sparseIntArray.size() - 1; i >= 0; i--) {
                TouchRegion2 touchTarget = (TouchRegion2) sparseIntArray.valueAt(i);
                if (touchTarget != null) {
                    int version = touchTarget.source.version;
                    if (version != touchTarget.cachedValue) { // Stale cache
                        stale = true;
                        break;
                    }
                }
            }
        }

        if (stale) {
            // Update cached values
            ArrayMap<Region, View> map = new ArrayMap<>();
            for (int i = sparseIntArray.size() - 1; i >= 0; i--) {
                TouchRegion2 touchTarget = (TouchRegion2) sparseIntArray.valueAt(i);
                if (touchTarget != null) {
                    // Records the version now reflected so the next call sees the cache as fresh.
                    touchTarget.cachedValue = touchTarget.source.version;

                    Rect bounds = touchTarget.getBounds();
                    // A target without bounds is still listed, with an empty region.
                    if (bounds == null) {
                        bounds = new Rect();
                    }

                    Region region = new Region(bounds);
                    map.put(region, touchTarget.view);
                }
            }

            // An empty map yields null instead of an info object.
            this.cachedInfo = map.isEmpty() ? null : new AccessibilityNodeInfo.TouchDelegateInfo(map);
        }

        if (this.cachedInfo != null) {
            return this.cachedInfo;
        }
        if (Flags3.enabled) {}
        return null;
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        IntObjectMap intArray = this.touchTargets;
        for(int i = intArray.size() - 1; i >= 0; --i) {
            TouchRegion2 region = (TouchRegion2) intArray.valueAt(i);
            if (region == null) {
                continue;
            }
            View ownerView = region.view;
            int x = (int) event.getX();
            int y = (int) event.getY();
            boolean handled = false;
            Rect bounds = region.getBounds();
            if(bounds != null) {
                // inset grows bounds by the touch slop on every side: slop 16 and bounds
                // (100,100,200,200) give (84,84,216,216).
                int slop = ViewConfiguration.get(ownerView.getContext()).getScaledTouchSlop();
                Rect inset = new Rect();
                inset.set(bounds);
                inset.inset(-slop, -slop);
                boolean dispatch;
                // Whether the event stays within the slop area and goes to the view's center
                boolean contains = true;
                // Codes are MotionEvent's 0 down, 1 up, 2 move, 3 cancel; getAction is unmasked,
                // so pointer-indexed actions fall to default and are not forwarded.
                switch(event.getAction()) {
                    case 0:
                        // A gesture is claimed only if it starts inside the exact bounds; pressed
                        // then routes later moves, ups and cancels to this target.
                        dispatch = bounds.contains(x, y);
                        region.pressed = dispatch;
                        break;
                    case 1:
                    case 2:
                        dispatch = region.pressed;
                        contains = !dispatch || inset.contains(x, y);
                        if(event.getAction() == MotionEvent.ACTION_UP) {
                            region.pressed = false;
                        }
                        break;
                    case 3:
                        dispatch = region.pressed;
                        region.pressed = false;
                        break;
                    default:
                        dispatch = false;
                        break;
                }
                if(dispatch) {
                    if(contains) {
                        // Inside the slop area the event is moved to the view's centre so it lands
                        // on the view.
                        event.setLocation(ownerView.getWidth() / 2, ownerView.getHeight() / 2);
                    } else {
                        // Outside it, the point goes to (-2·slop, -2·slop), e.g. (-32,-32) for
                        // slop 16, which lies outside the view even allowing its own slop.
                        float offset = -(slop << 1);
                        event.setLocation(offset, offset);
                    }
                    // The event is modified in place before dispatch.
                    handled = ownerView.dispatchTouchEvent(event);
                }
            }
            if (handled) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public final boolean onTouchExplorationHoverEvent(MotionEvent event) {
        if (Flags3.enabled) {}
        return super.onTouchExplorationHoverEvent(event);
    }
    

    public MultiTargetTouchDelegate(Rect bounds, View delegateView) {
        // The superclass keeps these for its own handling; onTouchEvent here uses touchTargets
        // instead.
        super(bounds, delegateView);
    }
}
