/*
 * Maps playback events to state 1 of a TabStripLayer and ignores any handle other than 2.
 */
package unnamed;

public final class PlaybackStateListener implements StateListener6 {
    public TabStripLayer controller;

    @Override
    public final void onPlaybackChanged(int controllerHandle) {
        var layer = controller;
        // A change shows state 1 if it is hidden, then refreshes both primary and secondary states
        // even if it was already showing.
        if (controllerHandle == 2) {
            if (!layer.isShowing()) {
                layer.setState(1, true);
            }
            layer.primaryState.refresh();
            layer.secondaryState.refresh();
        }
    }

    @Override
    public final void onPlaybackPaused(int controllerHandle) {
        var layer = controller;
        if (controllerHandle == 2) {
            if (layer.isShowing()) {
                layer.setState(1, false);
            }
        }
    }

    @Override
    public final void onPlaybackEnded(int controllerHandle) {
        // Unlike pause, ending hides state 1 without first checking whether it is showing.
        if (controllerHandle == 2) controller.setState(1, false);
    }

    @Override
    public final void onPlaybackStarted(int controllerHandle) {
        var layer = controller;
        if (controllerHandle == 2) {
            // Start only re-applies the shown state when the layer is already showing; it never
            // shows a hidden layer.
            if (layer.isShowing()) {
                layer.setState(1, true);
            }
        }
    }
}
