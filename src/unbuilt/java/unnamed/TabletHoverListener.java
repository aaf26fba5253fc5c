package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.chromium.chrome.browser.omnibox.LocationBarTablet;

public final class TabletHoverListener implements View.OnHoverListener {
    public LocationBarTablet locationBar;

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        LocationBarTablet locationBarTablet = this.locationBar;
        boolean assertionsDisabled = LocationBarTablet.$assertionsDisabled$;
        int action = motionEvent.getAction();
        // Only hover enter and hover exit are handled. Other actions return false so they
        // are not consumed.
        if (action != MotionEvent.ACTION_HOVER_ENTER && action != MotionEvent.ACTION_HOVER_EXIT) {
            return false;
        }
        locationBarTablet.L1 = motionEvent.getAction() == MotionEvent.ACTION_HOVER_ENTER;
        locationBarTablet.R();
        return true;
    }
}
