/*
 * Gives a view a rounded-rectangle outline whose corner radius, and matching leftward start, come
 * from the view's width and the rail layout's J0 and I0.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabRailLayout;

public final class RailOutlineProvider extends ViewOutlineProvider {
    public final VerticalTabRailLayout layout;

    public RailOutlineProvider(VerticalTabRailLayout verticalTabRailLayout) {
        this.layout = verticalTabRailLayout;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        VerticalTabRailLayout verticalTabRailLayout = this.layout;
        // The radius is width minus J0, clamped between 0 and I0; e.g. width 90, J0 80, I0 16
        // gives 10, and the rectangle then starts at -10, left of the view.
        int clampInt = MathUtils2.clampInt(width - verticalTabRailLayout.J0, 0, verticalTabRailLayout.I0);
        outline.setRoundRect(-clampInt, 0, view.getWidth(), view.getHeight(), clampInt);
    }
}
