/*
 * SurfaceView tied to a VideoSurfaceHolder: while its renderer's hidden flag is set, window
 * visibility changes are not passed to the superclass and so are dropped.
 */
package unnamed;

import android.app.Activity;
import android.view.SurfaceView;

public final class MirrorSurfaceView
extends SurfaceView {
    public final VideoSurfaceHolder controller;

    public MirrorSurfaceView(VideoSurfaceHolder videoSurfaceHolder, Activity activity) {
        super(activity);
        this.controller = videoSurfaceHolder;
    }

    @Override
    public final void onWindowVisibilityChanged(int n) {
        if (!this.controller.renderer.hidden) {
            super.onWindowVisibilityChanged(n);
        }
    }
}
