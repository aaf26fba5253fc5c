/*
 * Applies a stored width and height to the owner's surface when run with a player.
 */
package unnamed;

import java.util.function.Consumer;

public final class FixedSizeSetter implements Consumer {
    public SurfaceOwner owner;
    public int width;
    public int height;

    @Override  // java.util.function.Consumer
    public final void accept(Object object0) {
        // Before any sizing, the handler owner reference is dereferenced. If it yields null,
        // getClass throws NullPointerException and nothing is sized.
        SurfaceOwner surfaceOwner = this.owner;
        int surfaceWidth = this.width;
        int surfaceHeight = this.height;
        ThreadCheckingPlayer player = (ThreadCheckingPlayer)object0;
        ((HandlerOwner)surfaceOwner.handlerOwnerRef.get()).getClass();
        FixedSizeSurface surface = surfaceOwner.surface;
        // With no surface yet, the call does nothing.
        if(surface != null) {
            surface.setFixedSize(surfaceWidth, surfaceHeight);
        }
    }
}
