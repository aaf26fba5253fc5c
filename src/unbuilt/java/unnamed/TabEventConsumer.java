/*
 * For each event, checks the owner CommandProto4's payload against the message type named by its
 * flags.
 */
package unnamed;

public final class TabEventConsumer implements ResultConsumer3 {
    public CommandProto4 owner;

    @Override
    public final void accept(Object event) {
        CommandProto4 proto = this.owner;
        Disposable disposable = (Disposable) event;
        // Flags 3 expect a TabCommandMessage, 4 a TabStateMessage, and 5 and 6 a ProfileMessage. A
        // null payload throws NullPointerException from getClass, and other flags do nothing. An
        // event that is not a Disposable throws ClassCastException first.
        int flags = proto.flags;
        // Null checks on the payload selected by the current case
        if (flags == 3) {
            TabCommandMessage command = flags == 3 ? (TabCommandMessage) proto.payload : TabCommandMessage.DEFAULT_INSTANCE;
            command.getClass();
        } else if (flags == 4) {

            TabStateMessage state = flags == 4 ? (TabStateMessage) proto.payload : TabStateMessage.DEFAULT_INSTANCE;
            state.getClass();
        } else if (flags == 6) {

            ProfileMessage profile = flags == 6 ? (ProfileMessage) proto.payload : ProfileMessage.DEFAULT_INSTANCE;
            profile.getClass();
        } else if (flags == 5) {

            ProfileMessage profile = flags == 5 ? (ProfileMessage) proto.payload : ProfileMessage.DEFAULT_INSTANCE;
            profile.getClass();
        }

    }
}
