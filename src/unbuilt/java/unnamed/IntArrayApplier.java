/*
 * Passes its int array to the target and returns that target; both methods make the identical
 * setValues call.
 */
package unnamed;

public final class IntArrayApplier implements ValueApplier {
    public int[] values;

    @Override
    public final ValueTarget applyValues(ValueTarget target) {
        target.setValues(this.values);
        return target;
    }

    @Override
    public final ValueTarget applyValuesCopy(ValueTarget target) {
        target.setValues(this.values);
        return target;
    }
}
