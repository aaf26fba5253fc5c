/*
 * Runs the computation held in a StateOwner's computeState, stores the result in a HolderCell and
 * returns the unit singleton.
 */
package unnamed;

public final class CopyTask implements ResultCall {
    public HolderCell holder;
    public StateOwner state;

    @Override
    public final Object call() {
        this.holder.value = ((ComputeState) this.state.computeState).compute();
        return UnitResult.INSTANCE;
    }
}
