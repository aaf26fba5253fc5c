/*
 * Lite protobuf message with one map field, config_, keyed by uint32 with RequestMessage2 message
 * values, as declared in its schema info. dispatchMethod answers the runtime by ordinal: 2 returns
 * the schema, 3 a fresh instance, 4 a builder, 5 the default instance, 6 a parser, and any other
 * ordinal null. The static block registers the default instance.
 */
package unnamed;

public final class ConfigProto2 extends LiteProtoMessage implements LiteMessageOrBuilder {
    public static final ConfigProto2 DEFAULT_INSTANCE;
    public ImmutableBytesMap config_;

    static {
        ConfigProto2 configProto2 = new ConfigProto2();
        // Both the default and each fresh instance start with the shared empty map.
        configProto2.config_ = ImmutableBytesMap.EMPTY;
        DEFAULT_INSTANCE = configProto2;
        LiteProtoMessage.registerDefaultInstance(ConfigProto2.class, configProto2);
    }

    @Override
    public final Object dispatchMethod(ProtoMethod protoMethod, Object obj, Object obj2) {
        int ordinal = protoMethod.ordinal();
        if (ordinal == 2) {
            return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", FieldInfoFactory.newMapEntry(WireFieldType.UINT32, 0, WireFieldType.MESSAGE, RequestMessage2.DEFAULT_INSTANCE)});
        } else if (ordinal == 3) {
            ConfigProto2 configProto2 = new ConfigProto2();
            configProto2.config_ = ImmutableBytesMap.EMPTY;
            return configProto2;
        } else if (ordinal == 4) {
            return new ConfigProto2Builder(DEFAULT_INSTANCE);
        } else {
            if (ordinal != 5) {
                return ordinal != 6 ? null : LiteProtoMessage.createParser(ConfigProto2.class);
            }
            return DEFAULT_INSTANCE;
        }
    }
}
