/*
 * Clears the held flag to false and returns the unit value.
 */
package unnamed;

public final class ResetFlagTask implements BrushInput {
    public ValueHolder7 flag;

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
