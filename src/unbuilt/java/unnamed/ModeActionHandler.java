package unnamed;

/** Action handler that starts a task for its target, with a flag chosen by a mode byte. */
public final class ModeActionHandler implements LifecycleCallback {
    public AccountSource target;
    public final byte mode;

    public ModeActionHandler(byte b) {
        mode = b;
    }

    @Override
    public final void onAction() {
        AccountSource target = this.target;
        // Any non-zero mode passes 0 to the task. Mode 0 passes 1.
        if (mode != 0) {
            new GetAccountsTask(
                target, null, (byte) 0)
                .execute(TaskExecutors.defaultExecutor);
        } else {
            new GetAccountsTask(
                target, null, (byte) 1)
                .execute(TaskExecutors.defaultExecutor);
        }
    }
}
