/*
 * Protocol-buffer-style message holding one command field, whose generic operations are dispatched
 * through handleMethod by ProtoMethod ordinal. The static block builds one shared default instance
 * and registers it with the base class, and the default-instance, builder and schema cases return
 * or wrap that same instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage20 extends ProtoMessageBase implements ProtoMessageContract {
    public static final CommandMessage20 defaultInstance;
    public byte memoizedIsInitialized;
    public int bitField0;
    public CommandOuterClass$Command command;

    @Override // unnamed.ProtoMessageBase
    public final Object handleMethod(ProtoMethod method, Object o1, Object o2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                // Ordinal 0 returns the cached initialization byte as stored.
                return memoizedIsInitialized;
            case 1:
                // Ordinal 1 records 1 when an argument is given and 0 when it is null.
                this.memoizedIsInitialized = (byte) (o1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new ProtoSchemaInfo(defaultInstance, "", objects);
            case 3:
                CommandMessage20 message = new CommandMessage20();
                // New instances start with the same initialization byte, 2, as the default
                // instance.
                message.memoizedIsInitialized = 2;
                return message;
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessageBase.parserFor(CommandMessage20.class);
            default:
                return null;
        }
    }

    static {
        // The default is fully set up before it is published to the field and registered.
        CommandMessage20 instance = new CommandMessage20();
        instance.memoizedIsInitialized = 2;
        defaultInstance = instance;
        ProtoMessageBase.registerDefault(CommandMessage20.class, instance);
    }
}
