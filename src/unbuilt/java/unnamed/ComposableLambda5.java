/*
 * Composable lambda that passes the stored block to the stored composable function when the
 * composer decides to run the group. Otherwise it skips to the end of the group, and in both cases
 * it returns the unit value.
 */
package unnamed;

public final class ComposableLambda5 implements TwoArgFunction {
    public ActionHandler3 composerKey;
    public StateDelegatingFloatSource block;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionHandler3 actionHandler3 = this.composerKey;
        StateDelegatingFloatSource stateDelegatingFloatSource = this.block;
        ComposeContext composer = (ComposeContext) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Only the low two bits of the flags matter here: for example, flags 2 give (0, false) and
        // flags 3 give (1, true).
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            Integer integer = 6;
            ((ComposableFunction) actionHandler3).invoke(stateDelegatingFloatSource, composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
