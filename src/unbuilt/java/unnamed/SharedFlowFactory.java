/*
 * Creates a FlowEmitter whose delegate comes from SlotUtil.create with the arguments 0, 16 and 1.
 */
package unnamed;

public abstract class SharedFlowFactory {
    public static final FlowEmitter createSharedFlow() {
        FlowEmitter flowEmitter = new FlowEmitter();
        flowEmitter.delegate = SlotUtil.create(0, 16, 1);
        return flowEmitter;
    }
}
