/*
 * setState keeps the latest LoadCallback2 in the state field and also offers it to stateFlow.
 */
package unnamed;

public final class StateFlowHolder {
    public final Channel2 stateFlow = SlotUtil.createFlow(1, 0, 2);
    public LoadCallback2 state;

    public final void setState(LoadCallback2 state) {
        this.state = state;
        this.stateFlow.offer(state);
    }
}
