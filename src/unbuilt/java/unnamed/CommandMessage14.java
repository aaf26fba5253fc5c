/*
 * Defines a protobuf lite message type. A static initializer creates its single default instance,
 * registers it, and defines elementsCommand, a singular message extension with field number
 * 434524685 whose values are Command messages. dynamicMethod answers requests according to the
 * ordinal of the ProtoMethod it is given.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage14
extends ProtoMessageBase
implements ProtoMessageView {
    public static final CommandMessage14 DEFAULT_INSTANCE;
    public static final ProtoExtension elementsCommand;
    // Field names are resolved by name through the schema's field list.
    public int Y;
    public CommandData Z;

    static {
        // The default instance is created first because both the registration and the extension
        // definition take it as an argument.
        DEFAULT_INSTANCE = new CommandMessage14();
        ProtoMessageBase.registerDefaultInstance(CommandMessage14.class, DEFAULT_INSTANCE);
        elementsCommand = ProtoMessageBase.newSingularExtension(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 434524685, FieldKind.MESSAGE, CommandMessage14.class);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object object, Object object2) {
        // Ordinal 2 returns schema info with empty descriptor strings, 3 a new instance, 4 a
        // builder over the default instance, 5 the default instance and 6 a parser. Any other
        // ordinal returns null.
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new CommandMessage14();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessageBase.createParser(CommandMessage14.class);
            }
        }
    }
}
