/*
 * Applies one of two queued updates to a ConnectionManager, chosen by the kind byte: kind 0
 * restores saved state from the payload and secondary objects, while any other kind applies a new
 * selection and selection event. The selection path acts only while the manager is connected and
 * something differs. It then recomputes the resolved event and the two derived states in order,
 * and notifies listeners of each part that changed.
 */
package unnamed;

import java.util.Objects;

public final class ConnectionStateUpdater2 implements ConnectionManagerUpdate {
    public Object payload;
    public Object secondary;
    /**
     * Fixed at construction, it decides how payload and secondary are cast in
     * applyConnectionState.
     */
    public final byte kind;

    public ConnectionStateUpdater2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void applyConnectionState(ConnectionManager manager) {
        if (this.kind != 0) {
            SelectionParams selection = (SelectionParams) this.payload;
            SelectionEvent selectionEvent = (SelectionEvent) this.secondary;
            ListenerSet filters = manager.listeners;
            if (manager.isConnected()) {
                boolean eventSame = Objects.equals(manager.selectionEvent, selectionEvent);
                boolean selectionSame = Objects.equals(manager.selection, selection);
                if (!eventSame || !selectionSame) {
                    manager.selection = selection;
                    boolean eventChanged = false;
                    if (!eventSame) {
                        manager.selectionEvent = selectionEvent;
                        SelectionEvent beforeEvent = manager.resolvedEvent;
                        manager.resolvedEvent = manager.resolveEvent(selectionEvent, manager.eventContext);
                        // The resolved event is compared with its previous value, so a new raw
                        // event that resolves to the same thing counts as unchanged.
                        eventChanged = !manager.resolvedEvent.equals(beforeEvent);
                    }
                    boolean primaryChanged = false;
                    boolean secondaryChanged = false;
                    // Derived states only need recomputing when their inputs changed.
                    if (!selectionSame || eventChanged) {
                        DerivedState beforePrimary = manager.primaryState;
                        DerivedState beforeSecondary = manager.secondaryState;
                        manager.primaryState = ConnectionManager.computePrimaryState(manager.baseState, manager.options,
                                selection, manager.resolvedEvent, manager.extraState);
                        // The secondary state is computed from the freshly computed primary state,
                        // so this call must follow the one above.
                        manager.secondaryState = ConnectionManager.computeSecondaryState(manager.primaryState,
                                manager.options, manager.extraState, selection, manager.resolvedEvent,
                                manager.getAuxiliaryState());
                        primaryChanged = !manager.primaryState.equals(beforePrimary);
                        secondaryChanged = !manager.secondaryState.equals(beforeSecondary);
                    }
                    // An event change is posted through the handler with message code 13 rather
                    // than dispatched to listeners directly.
                    if (eventChanged) {
                        MessageHandler delivery = manager.handler;
                        ManagerMessage notifyEvent = new ManagerMessage((byte) 0);
                        notifyEvent.manager = manager;
                        delivery.post(13, notifyEvent);
                    }
                    // Listener events go out in this order: selection update (kind 1), then
                    // secondary state (kind 2), then primary state (kind 3).
                    if (!selectionSame) {
                        ListenerEvent updateEvent = new ListenerEvent((byte) 1);
                        filters.dispatch(updateEvent);
                    }
                    if (secondaryChanged) {
                        ListenerEvent secondaryEvent = new ListenerEvent((byte) 2);
                        filters.dispatch(secondaryEvent);
                    }
                    if (primaryChanged) {
                        ListenerEvent primaryEvent = new ListenerEvent((byte) 3);
                        filters.dispatch(primaryEvent);
                    }
                }
            }
        } else {
            RestorableState restorableState = (RestorableState) this.payload;
            PersistentState persistentState = (PersistentState) this.secondary;
            manager.restoreState(restorableState, persistentState);
        }
    }
}
