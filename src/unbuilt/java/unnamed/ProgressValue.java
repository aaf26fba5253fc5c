/*
 * Exposes a ProgressModel as a ValueState, read afresh on each call. The value comes from the
 * model's progress and the index from its kind, while isSelected and isChecked are fixed at true.
 */
package unnamed;

public final class ProgressValue extends UnserializableMessage implements ValueState
{
    public final ProgressModel source;

    public ProgressValue(ProgressModel source)
    {
        this.source = source;
    }

    @Override
    public final boolean isSelected()
    {
        return true;
    }

    @Override
    public final float getValue()
    {
        return source.getProgress();
    }

    @Override
    public final int getIndex()
    {
        int index = ProgressUtils.toIndex(source.getKind());
        // A zero from toIndex is replaced by 1, so this never returns 0: 0 yields 1 and 3 stays 3.
        return (index != 0) ? index : 1;
    }

    @Override
    public final boolean isChecked()
    {
        return true;
    }
}
