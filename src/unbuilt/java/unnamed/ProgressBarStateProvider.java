/*
 * Builds a new ProgressBarState on each call, taking progress, max and min from the toolbar
 * progress bar's b0, d0 and a0.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.toolbar.ToolbarProgressBar;

public final class ProgressBarStateProvider implements ProgressStateSupplier {
    public HostFragment host;

    @Override
    public final ProgressBarState getState() {
        ProgressBarState state = new ProgressBarState();
        HostFragment self = this.host;

        TopToolbarCoordinator coord = self.coordinator;
        ToolbarProgressBar pb = coord.toolbar.progressBar;

        state.progress  = pb.b0;
        state.max       = pb.d0;
        state.min       = pb.a0;

        View hostView = self.hostView;
        // Without a host view, height and stripHeight keep whatever ProgressBarState starts with.
        if(hostView != null){
            state.height = hostView.getHeight();

            state.stripHeight = coord.toolbar.stripHeightResource;
        }
        return state;
    }
}
