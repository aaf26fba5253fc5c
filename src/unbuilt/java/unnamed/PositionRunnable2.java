/*
 * Deferred action that moves the target to the stored x and y when run.
 */
package unnamed;

public final class PositionRunnable2 implements VoidAction2 {

    public ShapeContext target;

    public float x;

    public float y;

    @Override
    public final void run() {
        this.target.moveTo(this.x, this.y);
    }
}
