/*
 * Holds a source, a state holder and a dispatcher scope, and offers a state reset, an activity
 * check and a suspending collectFlow.
 */
package unnamed;

public final class SyncController {
    public vsh source;
    public lsh state;
    public ActionDispatcher3 scope;

    public final void clearState() {
        this.state.setFlag(Boolean.FALSE);
    }

    /**
     * Active when the primary or the secondary flag is true. Both flag values must be Booleans for
     * the casts.
     */
    public final boolean isActive() {
        lsh stateHolder = this.state;
        return ((Boolean) stateHolder.primaryFlag.getValue()).booleanValue()
                || ((Boolean) stateHolder.secondaryFlag.getValue()).booleanValue();
    }

/**
 * Runs a ResourceScopeContinuation that wraps the source and a UserInputGuardBlock. Returns
 * COROUTINE_SUSPENDED if the run suspended, otherwise UnitValue.INSTANCE.
 */
public final Object collectFlow(UserInputMode userInputMode, TypedNode typedNode) {
    SuspendUntilSignal suspendUntilSignal = new SuspendUntilSignal(this, null);
    vsh mutex = this.source;
    UserInputGuardBlock userInputGuardBlock =
            new UserInputGuardBlock(this, userInputMode, suspendUntilSignal, null);
    // Throws NullPointerException here if source is null, before any work starts.
    mutex.getClass();
    Object self =
            CoroutineRunner.runInScope(
                    new ResourceScopeContinuation(userInputMode, mutex, userInputGuardBlock, null),
                    typedNode);
    if (self != vn6.COROUTINE_SUSPENDED) {
        return UnitValue.INSTANCE;
    }
    return self;
}
}
