/*
 * Calls update(0) on the target component tree for every frame, ignoring the frame time.
 */
package unnamed;

public final class FrameTickListener extends FrameDispatcher {

    public final ComponentTree2 target;

    public FrameTickListener(ComponentTree2 target) {
        this.target = target;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        target.update(0);
    }
}
