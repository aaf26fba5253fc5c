/*
 * Forwards system display events to a DisplayAndroidManager. A change refreshes the matching
 * tracked display, and a removal is passed on unless display topology is available; additions are
 * ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import org.chromium.ui.display.DisplayAndroidManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public DisplayAndroidManager displayAndroidManager;

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        TrackedDisplay displayObserver = (TrackedDisplay) displayAndroidManager.c.get(displayId);
        Display display = DisplayAndroidManager.e().getDisplay(displayId);
        // Nothing happens unless both the manager's entry for the id and the system display exist;
        // getDisplay returns null when no display has that id.
        if (displayObserver != null && display != null) {
            displayObserver.updateFromDisplay(display);
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        // With topology available, removal events are not forwarded.
        if (DisplayAndroidManager.isDisplayTopologyAvailable()) {
            return;
        }
        displayAndroidManager.h(displayId);
    }
}
