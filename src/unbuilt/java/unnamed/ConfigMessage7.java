/*
 * Defines a protobuf-lite extendable message with width_, name_, flags_ and an extras_ map, and
 * registers it as a singular message extension of ProtoMessage10. The static block builds the
 * default instance and the extension descriptor. The runtime then calls dynamicMethod, which picks
 * an operation by the ordinal of MethodToInvoke: the initialization flag, message info, a new
 * instance, a builder, the default instance or the class-keyed result of GeneratedMessageLite.f.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ConfigMessage7 extends GeneratedMessageLite$ExtendableMessage {
    /**
     * Built once in the static block and registered under this class so the runtime can look it up
     * by class.
     */
    public static final ConfigMessage7 DEFAULT_INSTANCE;
    /**
     * Descriptor for extension field number 270923820, holding this message inside ProtoMessage10.
     */
    public static final ProtoExtension EXTENSION;

    public int bitField0;
    public int width_;
    public String name_;
    public int flags_;
    public ProtoMapField extras_;
    public byte memoizedIsInitialized;

    static {
        ConfigMessage7 instance = new ConfigMessage7();
        instance.extensions = ExtensionFieldSet.EMPTY;
        instance.extras_ = ProtoMapField.EMPTY;
        instance.memoizedIsInitialized = (byte) 2;
        // width_ and flags_ start at -1 and name_ at the empty string; ordinal 3 repeats these
        // defaults, so both places must be changed together.
        instance.width_ = -1;
        instance.name_ = "";
        instance.flags_ = -1;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
                ProtoMessage10.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                270923820,
                FieldType.MESSAGE,
                ConfigMessage7.class);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // The case numbers are tied to the declaration order of MethodToInvoke's constants.
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Stores 1 when arg1 is non-null and 0 when it is null.
                this.memoizedIsInitialized = (byte) (arg1 != null ? 1 : 0);
                return null;
            case 2:
                Object[] objects = new Object[]{"",
                        "", "", "", "",
                        FieldInfoFactory.newDefaultEntry(FieldType.INT32, Integer.valueOf(0), FieldType.INT32, Integer.valueOf(0))
                };
                // The last entry of the object table describes extras_ as a map from int32 keys to
                // int32 values, both defaulting to 0.
                RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                return info;
            case 3:
                {
                    ConfigMessage7 instance = new ConfigMessage7();
                    instance.extensions = ExtensionFieldSet.EMPTY;
                    instance.extras_ = ProtoMapField.EMPTY;
                    instance.memoizedIsInitialized = (byte) 2;
                    instance.width_ = -1;
                    instance.name_ = "";
                    instance.flags_ = -1;
                    return instance;
                }
            case 4:
                return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ConfigMessage7.class);
            // Any ordinal above 6 returns null.
            default:
                return null;
        }
    }

}
