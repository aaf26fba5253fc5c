/*
 * Stores window insets on an AppBarLayout only while it fits system windows, and null otherwise;
 * the insets passed in are always returned unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class AppBarInsetsListener implements InsetsListener {
    public AppBarLayout appBarLayout;

    @Override
    public final WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 insets) {
        var layout = this.appBarLayout;
        WindowInsetsCompat2 compatInsets = null;
        if (layout.getFitsSystemWindows()) {
            compatInsets = insets;
        }
        // Equal insets skip the draw flag and relayout; on change, drawing stays enabled only
        // while s0 is set and f() is positive.
        if (!Objects.equals(layout.d0, compatInsets)) {
            layout.d0 = compatInsets;
            layout.setWillNotDraw(!(layout.s0 != null && layout.f() > 0));
            layout.requestLayout();
        }
        return insets;
    }
}
