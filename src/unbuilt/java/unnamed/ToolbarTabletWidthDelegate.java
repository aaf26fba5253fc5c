/*
 * Hands out space to two items of a ToolbarTablet, chosen by kind. Kind 0 needs X0 set and grants
 * up to a minimum width from a dimension resource, setting Y0 to whether the width fits and
 * clearing Z0 when it doesn't. Any other kind needs both X0 and Y0, measures V0 and sets Z0 to
 * whether it fits. Each path calls D0 and returns the smaller of needed and offered width, or 0
 * when the item is off.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.toolbar.top.ToolbarTablet;

public final class ToolbarTabletWidthDelegate implements PaddingTarget {
    public final byte kind;
    public ToolbarTablet toolbar;

    public ToolbarTabletWidthDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isVisible() {
        ToolbarTablet tablet = toolbar;
        if (kind != 0) {
            return tablet.Z0;
        }
        return tablet.Y0;
    }

    @Override
    public final int computeWidth(int width) {
        ToolbarTablet tablet = toolbar;
        if (kind != 0) {
            if (tablet.X0 && tablet.Y0) {
                if (tablet.V0 == null) {
                    // V0 is created on demand through z0 before measuring; if it is still null the
                    // needed width stays 0.
                    tablet.z0();
                }
                View btn = tablet.V0;
                int btnWidth = 0;
                if (btn != null) {
                    // Measuring with (0, 0) asks for the unconstrained size, since a zero measure
                    // spec means unspecified.
                    btn.measure(0, 0);
                    btnWidth = tablet.V0.getMeasuredWidth();
                }
                tablet.Z0 = width >= btnWidth;
                tablet.D0();
                // Example: a button needing 40 with 30 offered clears Z0 and still returns 30.
                return Math.min(btnWidth, width);
            }
            tablet.Z0 = false;
            tablet.D0();
            return 0;
        }
        if (!tablet.X0) {
            tablet.Y0 = false;
            tablet.Z0 = false;
            tablet.D0();
            return 0;
        }
        int sideMinWidth = tablet.getResources().getDimensionPixelSize(2131233233);
        boolean canFit = width >= sideMinWidth;
        tablet.Y0 = canFit;
        if (!canFit) {
            tablet.Z0 = false;
        }
        tablet.D0();
        // Example: a 48 minimum with 100 offered sets Y0 and returns 48; with 30 offered both
        // flags clear and it returns 30.
        return Math.min(sideMinWidth, width);
    }
}
