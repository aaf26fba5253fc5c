/*
 * Replaces one of a connected manager's two input states with the pending state, recomputes both
 * merged states from the new pair, and posts an IntConsumer2 carrying the sequence number to the
 * manager's sink. Kind 0 replaces the secondary state and posts a kind-2 consumer; any other kind
 * replaces the primary state and posts a kind-0 consumer. Nothing changes and nothing is posted
 * while the manager reports it is not connected.
 */
package unnamed;

/**
 * Applies a pending state to a connected manager and posts a notification.
 */
public final class ConnectionStateUpdater implements ConnectionListener {

    /**
     * Fixed at construction; selects which of the manager's two states this updater replaces.
     */
    public final byte kind;

    /**
     * Copied into the posted consumer's request id.
     */
    public int sequence;
    /**
     * Stored wrapped in the manager as the replaced state, and passed unwrapped to the merge and
     * rebuild.
     */
    public DefaultPlaceholder pendingState;

    public ConnectionStateUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public void update(ConnectionManager manager) {
        DefaultPlaceholder state;
        int msgId;

        switch (kind) {
            case (byte) 0:
                state = pendingState;
                msgId = sequence;
                if (manager.isConnected()) {
                    DefaultPlaceholder oldPrimary = manager.primaryMerged;
                    DefaultPlaceholder oldSecondary = manager.secondaryMerged;

                    manager.secondaryState = CollectionsUtil.wrap(state);

                    // The primary merged state is computed first because the rebuild below takes
                    // it as input; the pending state goes in as given, not wrapped.
                    manager.primaryMerged = ConnectionManager.mergeStates(
                            manager.primaryState,
                            state,
                            manager.week,
                            manager.limit,
                            manager.extra);
                    manager.secondaryMerged = ConnectionManager.rebuild(
                            manager.primaryMerged,
                            state,
                            manager.extra,
                            manager.week,
                            manager.limit,
                            manager.snapshot());

                    manager.primaryMerged.equals(oldPrimary);
                    manager.secondaryMerged.equals(oldSecondary);

                    SessionEventSink2 eventBus = manager.sink;
                    IntConsumer2 action = new IntConsumer2((byte) 2);
                    action.callback = manager;
                    action.requestId = msgId;
                    eventBus.post(action);
                }
                break;

            default:
                state = pendingState;
                msgId = sequence;
                if (manager.isConnected()) {
                    DefaultPlaceholder oldPrimary = manager.primaryMerged;
                    DefaultPlaceholder oldSecondary = manager.secondaryMerged;

                    // Mirrors the kind-0 branch with the roles swapped: the pending state becomes
                    // primary and is merged against the stored secondary state.
                    manager.primaryState = CollectionsUtil.wrap(state);

                    manager.primaryMerged = ConnectionManager.mergeStates(
                            state,
                            manager.secondaryState,
                            manager.week,
                            manager.limit,
                            manager.extra);
                    manager.secondaryMerged = ConnectionManager.rebuild(
                            manager.primaryMerged,
                            manager.secondaryState,
                            manager.extra,
                            manager.week,
                            manager.limit,
                            manager.snapshot());

                    manager.primaryMerged.equals(oldPrimary);
                    manager.secondaryMerged.equals(oldSecondary);

                    SessionEventSink2 eventBus2 = manager.sink;
                    IntConsumer2 action2 = new IntConsumer2((byte) 0);
                    action2.callback = manager;
                    action2.requestId = msgId;
                    eventBus2.post(action2);
                }
                break;
        }
    }
}
