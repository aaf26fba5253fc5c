/*
 * When run, sets the r1 field of the held picture-in-picture activity to null.
 */
package unnamed;

import org.chromium.chrome.browser.media.PictureInPictureActivity;

public final class ClearPipRunnable implements Runnable {
    public PictureInPictureActivity activity;

    @Override
    public final void run() {
        PictureInPictureActivity parent = this.activity;
        parent.r1 = null;
    }
}
