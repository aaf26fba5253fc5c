/*
 * Holds the captured arguments of a composable call and re-invokes that call on recomposition,
 * choosing between two composables by type.
 */
package unnamed;

public final class RecomposeLambda implements RecomposeCallback  {
    public final byte type;
    public RecomposeLambda(byte type) {
        this.type = type;
    }

    public ItemStateHolder stateHolder;
    public UiModifier parameter;
    public boolean flag;
    public QuadValue saveable;
    public SlotContent lambdaA;
    public ContentPadding lambdaB;
    public ActionHandler3 lambdaC;
    public int changedBits;
    public Supplier2 owner;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
		UiComposer composer = (UiComposer) composerArg;
        UnitValue unit = UnitValue.INSTANCE;
        // Type 0 calls ButtonFactory.compose and any other type calls SwipeableContent.compose.
        // Both receive identical arguments, including changedBits with its low bit set before
        // spreading, and invoke returns unit in every case.
        if (type !=0) {
            SwipeableContent.compose(owner, stateHolder, parameter, flag, saveable, lambdaA,
                    lambdaB
                    ,lambdaC, composer,
                    BitSpreader.spreadBits(changedBits | 1));
        } else {
            ButtonFactory.compose(owner, stateHolder, parameter, flag, saveable, lambdaA,
                    lambdaB
                    ,lambdaC, composer,
                    BitSpreader.spreadBits(changedBits | 1));
        }
        return unit;
    }
}
