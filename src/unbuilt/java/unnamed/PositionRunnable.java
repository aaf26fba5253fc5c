/*
 * On each run, passes index to owner.container.positionTarget.applyPosition.
 */
package unnamed;

public final class PositionRunnable implements Runnable {
    public PositionOwner owner;
    public int index;

    @Override
    public final void run() {
        this.owner.container.positionTarget.applyPosition(this.index);
    }
}
