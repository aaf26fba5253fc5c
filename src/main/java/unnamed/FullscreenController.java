/*
 * Writes a saved system UI visibility back to an activity's decor view when hiding system UI is
 * requested.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public final class FullscreenController {
    public boolean hideSystemUi;
    public int savedVisibility;

    public final void apply(FragmentActivity activity) {
        if (hideSystemUi) {
            FrameLayout view = (FrameLayout) activity.getWindow().getDecorView();
            // The saved value is written only while bit 0x400 is clear in the current visibility;
            // when that bit is set, nothing changes.
            if ((view.getSystemUiVisibility() & 0x400) == 0) {
                // restore visibility.
                view.setSystemUiVisibility(savedVisibility);
            }
        }
    }
}
