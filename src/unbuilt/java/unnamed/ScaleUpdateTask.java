/*
 * Deferred action that applies its stored value to its target's scale when run.
 */
package unnamed;

public final class ScaleUpdateTask implements VoidAction2 {
    public ShapeContext target;
    public float value;

    @Override
    public final void run() {
        this.target.applyScale(this.value);
    }
}
