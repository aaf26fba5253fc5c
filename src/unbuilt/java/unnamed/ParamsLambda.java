/*
 * When asked to recompose, re-runs RunningProgress with the stored state and modifier, then
 * returns unit.
 */
package unnamed;

public final class ParamsLambda implements RecomposeCallback {
    public ProgressState state;
    public UiModifier modifier;
    public byte changedFlags;

    @Override
    public final Object invoke(Object composer, Object flags) {
        ProgressIndicatorKt.RunningProgress(this.state, this.modifier, (UiComposer)composer, BitSpreader.spreadBits(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }


}
