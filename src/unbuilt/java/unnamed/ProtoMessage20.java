/*
 * A lite protobuf message whose behaviour runs through dispatch, switched on the ordinal of the
 * requested method. The cases cover the memoized byte, message info, new instances, builders, the
 * default instance and its parser. The default instance is built and registered once when the
 * class loads, so the runtime can find it by class.
 */
package unnamed;

public final class ProtoMessage20 extends GeneratedMessageLite implements MessageOrBuilder {
    public static final ProtoMessage20 DEFAULT_INSTANCE;
    public int flags;
    public Object name;
    public Object value;
    public int count;
    public byte memoized;

    static {
        ProtoMessage20 instance = new ProtoMessage20();
        instance.flags = 0;
        instance.count = 0;
        // Case 0 reports this byte back. Case 1 overwrites it with 1 when given a non-null
        // argument and with 0 otherwise.
        instance.memoized = ((byte)2);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage20.class, instance);
    }

    @Override
    public final Object dispatch(MethodToInvoke method, Object arg, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return this.memoized;
            }
            case 1: {
                this.memoized = ((byte)(((byte)(arg == null ? 0 : 1))));
                return null;
            }
            case 2: {
                Class clockClass = ClockMessage.class;
                Class cacheKeyClass = CacheKey.class;
                Class eventIdClass = EventId.class;
                // The runtime reads this array in order alongside the info string, so entries must
                // not be reordered or removed.
                Object[] objects = new Object[]{"", "", "", "", clockClass, cacheKeyClass, eventIdClass};
                return new RawMessageInfo(ProtoMessage20.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // New instances repeat the static initializer's field setup, so they start in the
                // same state as the default instance.
                ProtoMessage20 instance = new ProtoMessage20();
                instance.flags = 0;
                instance.count = 0;
                instance.memoized = ((byte)2);
                return instance;
            }
            case 4: {
                return new ProtoBuilder5(ProtoMessage20.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage20.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(ProtoMessage20.class);
            }
            default: {
                return null;
            }
        }
    }
}
