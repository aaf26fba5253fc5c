/*
 * When run, writes whether owner has enough width at index into the width model's WIDTH_STATE.
 */
package unnamed;

public final class IndexedUpdateRunnable implements Runnable {
    public ToolbarWidthListener owner;
    public int index;

    @Override
    public final void run() {
        ToolbarWidthListener owner = this.owner;
        owner.widthModel.o(ToolbarWidthProperties.WIDTH_STATE, owner.hasEnoughWidth(this.index));
    }
}
