/*
 * Runnable that defers one call on a ConditionHelper. When run, mode 0 calls handleGroup with the
 * stored SyncedTabGroup and any other mode calls handleGroupUpdate. target and argument must be
 * set before run.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final byte mode;
    public ConditionHelper target;
    public SyncedTabGroup argument;

    public DeferredCallRunnable(byte b) {
        mode = b;
    }

    @Override
    public final void run() {
        ConditionHelper tabSwitchingToastView = target;
        byte b = mode;
        SyncedTabGroup syncedTabGroup = argument;
        if (b != 0) {
            tabSwitchingToastView.handleGroupUpdate(syncedTabGroup);
        } else {
            tabSwitchingToastView.handleGroup(syncedTabGroup);
        }
    }
}
