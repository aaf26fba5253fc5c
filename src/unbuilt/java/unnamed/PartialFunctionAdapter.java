/*
 * Two-argument function that ignores its second argument and runs PartialStateHelper.render with
 * the stored fields, the first argument as composer and a transformed flags value, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class PartialFunctionAdapter implements TwoArgFunction {
    public StateHolder stateOwner;
    public ActionHandler3 dispatcher;
    public SyncController config;
    public UiModifier handler;
    public boolean flag;
    public TwoArgFunction next;
    public int flags;
    public short mode;

    @Override
    public final Object invoke(Object composer, Object version) {
        StateHolder stateHolder = this.stateOwner;
        ActionHandler3 dispatch = this.dispatcher;
        SyncController config = this.config;
        UiModifier controls = this.handler;
        boolean paused = this.flag;
        TwoArgFunction update = this.next;
        int flags = this.flags;
        int mode = this.mode;

        // The composer must be a ComposeContext or the cast throws; bit 0 of flags is forced on
        // before spreading.
        PartialStateHelper.render(stateHolder, dispatch, config, controls, paused, update,
                (ComposeContext) composer, BitSpreader.spreadBits(flags | 1), mode);

        return UnitValue.INSTANCE;
    }
}
