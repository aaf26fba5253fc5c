/*
 * Runnable that stores value as the target's pendingValue and then calls apply, so apply sees the
 * new value.
 */
package unnamed;

public final class PendingValueSetter implements Runnable {
    public InitTask value;
    public AssignTarget target;
    @Override
    public final void run() {
        AssignTarget t = this.target;
        InitTask v = this.value;
        t.pendingValue = v;
        t.apply();
    }
}
