/*
 * Protobuf-lite message type with a shared default instance registered at class load;
 * dynamicMethod answers runtime requests by the ordinal of the method argument.
 */
package unnamed;

public final class ProtoMessage26 extends GeneratedMessageLite
        implements MessageAccessor {
    public static final ProtoMessage26 DEFAULT_INSTANCE;

    static {
        // The default instance is built and registered under this class before any other use, so
        // later lookups by class find it.
        final ProtoMessage26 protMessage26 = new ProtoMessage26();
        DEFAULT_INSTANCE = protMessage26;

        protMessage26.status = 0;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage26.class, protMessage26);
    }

    public int bitField;

    public Object payload;

    public int status;

    public boolean enabled;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        return switch ((method.ordinal())) {
            // Ordinal 2 returns schema info built from the default instance and an object table
            // that names the referenced message classes.
            case 2 -> new RawMessageInfo(ProtoMessage26.DEFAULT_INSTANCE, "",
                    new Object[]{"", "", "", ProtoMessageSchema.class, LayoutStateMessage.class, "",
                            FieldMessageOne.class, FieldMessageTwo.class, DefaultMessage.class,
                            FieldMessageThree.class, ProtoDescriptorMessage.class});
            // Ordinal 3 returns a new instance, 4 a builder over the default, 5 the default itself
            // and 6 the result of GeneratedMessageLite.f; any other ordinal returns null.
            case 3 -> {
                final ProtoMessage26 message = new ProtoMessage26();
                message.status = 0;
                yield message;
            }
            case 4 -> new ProtoMessage26Builder(ProtoMessage26.DEFAULT_INSTANCE);
            case 5 -> ProtoMessage26.DEFAULT_INSTANCE;
            case 6 -> GeneratedMessageLite.f(ProtoMessage26.class);
            default -> null;
        };
    }
}
