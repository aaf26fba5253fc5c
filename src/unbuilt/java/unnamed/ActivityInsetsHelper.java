package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public final class ActivityInsetsHelper extends ViewBoundsTracker {
    public Activity activity;

    /**
     * Sets bounds to the decor view shrunk by topInset at the top and bottomInset at the bottom.
     * A 1000px-tall decor with topInset=50 and bottomInset=100 gives top 50 and bottom 900.
     */
    public final void adjustInsets(int topInset, int bottomInset) {
        View decorView = this.activity.getWindow().getDecorView();
        Rect rect = this.bounds;
        rect.set(0, 0, decorView.getWidth(), decorView.getHeight());
        rect.top += topInset;
        rect.bottom -= bottomInset;
        notifyHidden();
    }
}
