/*
 * Mutable holder for a volatile running flag and a ScratchFileStore reference.
 */
package unnamed;

public final class ActionStateHolder {

    public volatile boolean running;
    public ScratchFileStore stateMachine;
}
