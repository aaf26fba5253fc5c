/*
 * Adapts an Android SurfaceControl.Builder to the SurfaceBuilder interface. The setters forward to
 * the builder and return this for chaining, and build wraps the resulting SurfaceControl in an
 * AndroidSurfaceControl. The parent can come from a SurfaceView or from a surface built this way.
 */
package unnamed;

import android.view.SurfaceControl;
import android.view.SurfaceView;

public final class SurfaceControlBuilderWrapper implements SurfaceBuilder {
    public SurfaceControl.Builder builder;

    @Override // unnamed.SurfaceBuilder
    public final SurfaceBuilder setParent(SurfaceView surfaceView) {
        this.builder.setParent(surfaceView.getSurfaceControl());
        return this;
    }

    @Override // unnamed.SurfaceBuilder
    public final SurfaceBuilder setName(String str) {
        this.builder.setName(str);
        return this;
    }

    @Override // unnamed.SurfaceBuilder
    public final Releasable build() {
        SurfaceControl build = this.builder.build();
        AndroidSurfaceControl surfaceControl = new AndroidSurfaceControl();
        surfaceControl.control = build;
        return surfaceControl;
    }

    @Override // unnamed.SurfaceBuilder
    public final SurfaceBuilder setParentSurface(RenderCallback renderCallback) {
        Releasable releasable = renderCallback.surface;
        // Parenting needs the underlying SurfaceControl, which only an AndroidSurfaceControl
        // carries; any other Releasable goes to Failures.throwIllegalArgument.
        if (!(releasable instanceof AndroidSurfaceControl)) {
            Failures.throwIllegalArgument("Parent implementation is not for Android T");
            return null;
        }
        this.builder.setParent(((AndroidSurfaceControl) releasable).control);
        return this;
    }
}
