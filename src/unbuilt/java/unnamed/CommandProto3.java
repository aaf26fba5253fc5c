/*
 * Message type with a shared default instance that is registered with dib at class initialization,
 * together with COMMAND_EXTENSION, which ties it to the Command message. Method c answers requests
 * picked by the ordinal of methodToInvoke. It covers the stored initialization flag, a t6m built
 * from the default instance, new instances, MessageBuilder6 builders, the default instance itself
 * and dib.f's result.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandProto3 extends dib implements c2h {
    public static final CommandProto3 DEFAULT_INSTANCE;
    public static final bib COMMAND_EXTENSION;
    public int bitField;
    public CommandPayload payload;
    public byte memoizedIsInitialized;

    static {
        CommandProto3 instance = new CommandProto3();
        instance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = instance;
        dib.u(CommandProto3.class, DEFAULT_INSTANCE);
        COMMAND_EXTENSION = dib.m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 269355261, hov.MESSAGE, CommandProto3.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg, Object extra) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        CommandProto3 defaultInstance = CommandProto3.DEFAULT_INSTANCE;
        switch (ordinal) {
            // Ordinal 0 reports the stored flag and ordinal 1 overwrites it, so the value 2 given
            // to each new instance lasts only until a write.
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                break;
            case 2:
                result = new t6m(defaultInstance, "", new Object[]{"", ""});
                break;
            case 3:
                CommandProto3 created = new CommandProto3();
                result = created;
                created.memoizedIsInitialized = 2;
                break;
            case 4:
                result = new MessageBuilder6(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = dib.f(CommandProto3.class);
                break;
        }
        // Ordinals outside 0 to 6 match no case and return null.
        return result;
    }
}
