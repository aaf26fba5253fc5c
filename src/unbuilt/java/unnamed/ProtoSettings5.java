/*
 * A lite protobuf message holding a settings message, options and a bit field, driven through
 * dispatch like generated messages. newBuilder asks the default instance for a NEW_BUILDER and
 * casts the result.
 */
package unnamed;

public final class ProtoSettings5 extends GeneratedMessageLite implements MessageOrBuilder {
    public static final ProtoSettings5 DEFAULT_INSTANCE;
    public StringMessage settings;
    public ProtoOptions options;
    public int bitField0;

    static {
        ProtoSettings5 instance = new ProtoSettings5();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings5.class, instance);
    }

    public static ProtoBuilderImpl2 newBuilder() {
        MethodToInvoke method = MethodToInvoke.NEW_BUILDER;
        // In the standard lite ordering NEW_BUILDER has ordinal 4, which is the case that returns
        // a ProtoBuilderImpl2, so the casts hold.
        return (ProtoBuilderImpl2)((MessageBuilder2)ProtoSettings5.DEFAULT_INSTANCE.dispatch(method, null, null));
    }

    @Override
    public final Object dispatch(MethodToInvoke method, Object arg, Object arg2) {
        switch(method.ordinal()) {
            // Cases 0 and 1 keep no memoized state here and both return null.
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(ProtoSettings5.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoSettings5();
            }
            case 4: {
                return new ProtoBuilderImpl2(ProtoSettings5.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings5.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.parserFor(ProtoSettings5.class);
            }
        }

        return null;
    }
}
