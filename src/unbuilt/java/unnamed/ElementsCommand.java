/*
 * Lite protobuf message type whose dynamicMethod answers the runtime's operation requests by
 * ordinal. Its static block creates the shared default instance, registers it, and wraps it as
 * extension info over the Command message.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class ElementsCommand extends LiteMessageBase implements MessageLike {
    public static final ElementsCommand DEFAULT_INSTANCE;
    public static final ExtensionInfo messageInfo;
    public int bitField0;
    public SubCommand subCommand;
    public byte memoizedIsInitialized;

    @Override
    public final Object dynamicMethod(MessageOperation methodToInvoke, Object obj,
            Object obj2) {
        // Dispatch goes by ordinal alone, so reordering MessageOperation constants changes which
        // branch runs; ordinals above 6 return null.
        int iOrdinal = methodToInvoke.ordinal();
        if (iOrdinal == 0) {
            return memoizedIsInitialized;
        }
        if (iOrdinal == 1) {
            // Any non-null argument records the message as initialized (1), and null records 0.
            memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
            return null;
        }
        if (iOrdinal == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                    "",
                    ""
            });
        }
        if (iOrdinal == 3) {
            ElementsCommand elementsCommand = new ElementsCommand();
            // A new instance and the default instance both start with memoizedIsInitialized set to
            // 2.
            elementsCommand.memoizedIsInitialized = (byte) 2;
            return elementsCommand;
        }
        if (iOrdinal == 4) {
            return new MessageBuilder6(DEFAULT_INSTANCE);
        }
        if (iOrdinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (iOrdinal == 6) {
            return parserFor(ElementsCommand.class);
        }
        return null;
    }

    static {
        ElementsCommand elementsCommand = new ElementsCommand();
        elementsCommand.memoizedIsInitialized = (byte) 2;
        DEFAULT_INSTANCE = elementsCommand;
        // The registered default instance is reused as both the default and the containing message
        // for the MESSAGE-typed extension info.
        LiteMessageBase.registerDefaultInstance(ElementsCommand.class, elementsCommand);
        messageInfo = LiteMessageBase.newMessageInfo(CommandOuterClass$Command.getDefaultInstance(), elementsCommand,
                elementsCommand, null, 309762127, WireFieldType.MESSAGE, ElementsCommand.class);
    }
}
