/*
 * Supplier that clears the in-progress renderer's invalidated flag, then releases its surface
 * holder, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateResetTask implements Supplier2 {
    public FrontBufferedCanvasRenderer canvas;

    @Override
    public final Object get() {
        // The renderer is fetched from the canvas on each call, not cached.
        InProgressRenderer inProgressRenderer = this.canvas.getInProgressRenderer();
        inProgressRenderer.state.invalidated.set(false);
        inProgressRenderer.surfaceHolder.release();
        return UnitValue.INSTANCE;
    }
}
