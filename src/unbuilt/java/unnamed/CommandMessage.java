/*
 * Defines a message type with one shared default instance, built in the static block, registered
 * through u, and combined with the Command default instance and an int constant to build
 * messageInfo. The method c answers requests by the ordinal of its enum argument, returning the
 * stored init byte, builders, fresh instances or the default instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage extends dib implements c2h {
    public static final CommandMessage DEFAULT_INSTANCE;
    public static final bib messageInfo;
    public int bitField;
    public ProtoRecord2 endpoint;
    public byte memoizedIsInitialized;

    static {
        CommandMessage commandMessage = new CommandMessage();
        // The byte starts at 2, the same value case 3 gives each new instance; a case 1 call later
        // overwrites it with 0 or 1.
        commandMessage.memoizedIsInitialized = (byte) 2;
        DEFAULT_INSTANCE = commandMessage;
        u(CommandMessage.class, commandMessage);
        messageInfo = m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 272764214, hov.MESSAGE, CommandMessage.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        Object newMessageInfo;
        // Dispatch is by ordinal, so reordering the enum's constants would change which branch
        // runs.
        int ordinal = methodToInvoke.ordinal();
        CommandMessage commandMessage = DEFAULT_INSTANCE;
        switch (ordinal) {
            case 0:
                newMessageInfo = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                // Stores 1 when obj is non-null and 0 when it is null; a later case 0 call returns
                // this byte boxed.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                newMessageInfo = null;
                break;
            case 2:
                // Built from the shared default instance with empty strings as its data.
                newMessageInfo = new t6m(commandMessage, "", new Object[]{"", ""});
                break;
            case 3:
                // Each call yields a new instance, unlike case 5, which returns the shared
                // default.
                CommandMessage commandMessage2 = new CommandMessage();
                commandMessage2.memoizedIsInitialized = (byte) 2;
                newMessageInfo = commandMessage2;
                break;
            case 4:
                newMessageInfo = new MessageBuilder2(commandMessage);
                break;
            case 5:
                newMessageInfo = commandMessage;
                break;
            case 6:
                newMessageInfo = dib.f(CommandMessage.class);
                break;
            // Any ordinal above 6 yields null.
            default:
                newMessageInfo = null;
                break;
        }
        return newMessageInfo;
    }
}
