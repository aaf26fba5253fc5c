package unnamed;

/** Kind 1: once the restrictions receiver listens, fetches the restrictions so none set before are missed. */
public final class PolicyTask implements Runnable {
    public final byte kind;
    public AppRestrictionsProvider owner;

    public PolicyTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.fetchRestrictions();
    }
}
