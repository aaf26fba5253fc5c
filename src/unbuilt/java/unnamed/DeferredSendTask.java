/*
 * Runnable that, through the controller's messenger, sends code 1033 with a MessageFlag built from
 * 6, under a fresh id from nextId.
 */
package unnamed;

public final class DeferredSendTask implements Runnable {

    public SendController state;
    public int index;

    public final void run() {
        final SendController controller = state;
        final MessageSender messenger = controller.messenger;
        final int i = index;
        final byte type = controller.entries[i].item.type;
        messenger.send(messenger.nextId(), 1033, new MessageFlag((byte) 6));
    }
}
