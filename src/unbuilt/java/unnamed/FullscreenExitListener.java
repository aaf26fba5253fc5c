/*
 * When fullscreen is exited, logs the event and asks the VideoPersister to transition from its
 * current state with code 6.
 */
package unnamed;

import android.util.Log;

import org.chromium.chrome.browser.tab.Tab;

public final class FullscreenExitListener implements FullscreenListener {
    public VideoPersister videoPersister;

    @Override
    public final void onFullscreenExited(Tab tab) {
        Log.i("cr_VideoPersist", "Exiting fullscreen");
        VideoPersister videoPersister = this.videoPersister;
        videoPersister.transition(videoPersister.state, 6);
    }
}
