/*
 * Action on a ShapeContext chosen by a fixed mode byte: zero resets the target and any other value
 * refreshes it.
 */
package unnamed;

public final class ModeRunnable4 implements VoidAction2 {
    public ShapeContext target;
    public final byte mode;

    public ModeRunnable4(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        ShapeContext shapeContext = this.target;
        if (this.mode != 0) {
            shapeContext.refresh();
        } else {
            shapeContext.reset();
        }
    }
}
