/*
 * Observes persistent collaboration messages and asks the shared ModelOwner to refresh. It does so
 * every time initialization completes, and on each add or removal only for messages whose c field
 * is 2 while the owner's current state is active.
 */
package unnamed;

import org.chromium.components.collaboration.messaging.PersistentMessage;

public final class CollaborationMessageListener implements PersistentMessageObserver {
    public ModelOwner owner;

    @Override
    public final void onInitialized() {
        ModelOwner modelOwner = this.owner;
        // The flag is set before refresh runs.
        modelOwner.initialized = true;
        modelOwner.refresh();
    }

    @Override
    public final void onMessageAdded(PersistentMessage persistentMessage) {
        if (persistentMessage.c != 2) {
            return;
        }
        ModelOwner modelOwner = this.owner;
        // The state holder's value is read again for each message, so a switch to inactive stops
        // refreshes from the next message on.
        if (((CollaborationState) modelOwner.state.value).active) {
            modelOwner.refresh();
        }
    }

    @Override
    public final void onMessageRemoved(PersistentMessage persistentMessage) {
        if (persistentMessage.c != 2) {
            return;
        }
        ModelOwner modelOwner = this.owner;
        if (((CollaborationState) modelOwner.state.value).active) {
            modelOwner.refresh();
        }
    }
}
