/*
 * Static layout helpers: a negated device check, a width threshold and the vertical gap between
 * two views.
 */
package unnamed;

import android.view.View;

import org.chromium.base.DeviceInfo;

public abstract class LayoutUtils2 {
    public static boolean isNotLowEndDevice() {
        return !DeviceInfo.h();
    }
    public static boolean isTabletWidth(int width) {
        return width >= 600;
    }
    /**
     * The gap is the difference between two bottom edges, for example 300 minus 250 gives 50. It
     * is 0 unless both views are found and already laid out.
     */
    public static int getBottomGap(TransitionParams layoutParams) {
        View topControls = layoutParams.findViewById(R.id.control_container);
        View webContents = layoutParams.findViewById(R.id.control_container_replacement);
        boolean gestureNav = topControls != null && webContents != null
                && topControls.isLaidOut() && webContents.isLaidOut();
        return gestureNav ? topControls.getBottom() - webContents.getBottom() : 0;
    }
}
