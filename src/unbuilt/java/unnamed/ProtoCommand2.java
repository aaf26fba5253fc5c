/*
 * Protobuf lite message with a label, an enabled flag and two commands. The static block builds
 * and registers the default instance. It also creates PARSER, which despite its name is a
 * GeneratedExtension built from SyncStateMessage2's default instance and this message's default.
 * dynamicMethod supplies new instances, a builder, the layout, the default, the parser, and the
 * memoized initialization flag.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class ProtoCommand2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoCommand2 DEFAULT_INSTANCE;
    public static final GeneratedExtension PARSER;
    static {
        ProtoCommand2 protoCommand2 = new ProtoCommand2();
        DEFAULT_INSTANCE = protoCommand2;
        // 2 is neither of the values SET_MEMOIZED_IS_INITIALIZED stores, so it marks the
        // initialization check as not yet done.
        protoCommand2.memoizedIsInitialized = 2;
        protoCommand2.label = "";
        GeneratedMessageLite.u(ProtoCommand2.class, protoCommand2);
        PARSER = GeneratedMessageLite.m(SyncStateMessage2.DEFAULT_INSTANCE, protoCommand2, protoCommand2, null, 276131502, FieldType.MESSAGE, ProtoCommand2.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                ProtoCommand2 protoCommand2 = new ProtoCommand2();
                protoCommand2.memoizedIsInitialized = 2;
                protoCommand2.label = "";
                return protoCommand2;
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return GeneratedMessageLite.f(ProtoCommand2.class);
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                // A null argument records 0 (not initialized); any other argument records 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                return null;
        }
    }
    public String label;
    public byte memoizedIsInitialized;
    public boolean enabled;
    public CommandOuterClass$Command command;
    public CommandOuterClass$Command fallbackCommand;
    public int bitField0;
}
