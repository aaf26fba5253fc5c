/*
 * Forwards bottom-sheet callbacks into flags on the owning ActorTabHost, which all three methods
 * read and write. A content switch away from the host's heightListener deactivates and releases
 * the host. Size states raise pendingLaunch or active. Scale drives the info-button background
 * inside the listener's root view.
 */
package unnamed;

import android.view.View;

public final class BottomSheetCallback implements AnimationCallbacks {

    public ActorTabHost owner;

    @Override
    public final void onAnimationUpdate(BottomSheetContent content) {
        // This is a reference comparison, so any other content deactivates the host, including
        // while heightListener is null.
        if (content != this.owner.heightListener) {
            ActorTabHost tabHost = this.owner;
            tabHost.active = false;
            tabHost.release();
        }
    }

    @Override
    public final void onSizeChanged(int newState, int oldState) {
        ActorTabHost tabHost = this.owner;
        if (tabHost.heightListener != null) {
            // Only states 3 and 1 act, and only while a listener is attached; this callback sets
            // flags but never clears them.
            if (newState == 3) {
                if (!tabHost.pendingLaunch) {
                    tabHost.pendingLaunch = true;
                }
            } else if (newState == 1 && !tabHost.active) {
                tabHost.active = true;
            }
        }
    }

    @Override
    public final void onScaleChanged(float scale, float screenFraction) {
        ActorTabHost tabHost = this.owner;
        TabSheetContent tabListener = tabHost.heightListener;
        if (tabListener != null && tabHost.ready) {
            View tabStrip = tabListener.rootView.findViewById(R.id.info_button_background);
            // Hidden up to half scale, then faded in over the second half.
            if (scale <= 0.5f) {
                if (tabStrip.getVisibility() != View.GONE) {
                    tabStrip.setVisibility(View.GONE);
                }
            } else {
                if (tabStrip.getVisibility() != View.VISIBLE) {
                    tabStrip.setVisibility(View.VISIBLE);
                }
                // For example, scale 0.75 gives alpha (0.75 - 0.5) * 2 = 0.5, and scale 1 gives
                // full opacity.
                tabStrip.setAlpha((scale - 0.5f) * 2.0f);
            }
        }
    }
}
