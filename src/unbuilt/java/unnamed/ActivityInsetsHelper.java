package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public final class ActivityInsetsHelper extends ViewBoundsTracker {
    public Activity activity;

    /**
     * Sets bounds to the decor view shrunk by i at the top and i2 at the bottom. A 1000px-tall
     * decor with i=50 and i2=100 gives top 50 and bottom 900.
     */
    public final void adjustInsets(int i, int i2) {
        View decorView = this.activity.getWindow().getDecorView();
        Rect rect = this.bounds;
        rect.set(0, 0, decorView.getWidth(), decorView.getHeight());
        rect.top += i;
        rect.bottom -= i2;
        notifyHidden();
    }
}
