/*
 * Keeps a media controller dialog in step with route events: start and stop set the owner's
 * route-active state, and progress updates move the matching seek bar.
 */
package unnamed;

import android.widget.SeekBar;

public final class ProgressListener extends RouteCallback {
    public MediaControllerDialog owner;

    @Override
    public final void onStart(RouteClient client, RouteItem route) {
        owner.setRouteActive(true);
    }

    @Override
    public final void onStop() {
        owner.setRouteActive(false);
    }

    @Override
    public final void onProgressUpdated(RouteItem route) {
        MediaControllerDialog owner = this.owner;
        SeekBar seekBar = (SeekBar) owner.seekBars.get(route);
        int newProgress = route.progress;
        boolean $assertionsOff = MediaControllerDialog.$assertionsOff;
        // A route with no seek bar is skipped, as is the route currently being dragged, so an
        // update does not override the bar being dragged.
        if (seekBar != null && owner.draggedRoute != route) {
            seekBar.setProgress(newProgress);
        }
    }
}
