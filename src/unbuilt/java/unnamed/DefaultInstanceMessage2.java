/*
 * Lite generated message with no fields of its own. Its behavior is chosen by the ordinal of the
 * MethodToInvoke passed to dynamicMethod. A single default instance is created and registered with
 * GeneratedMessageLite when the class loads.
 */
package unnamed;

public final class DefaultInstanceMessage2 extends GeneratedMessageLite implements c2h {
	public int bitField0;
    public int bitField1;
    public static final DefaultInstanceMessage2 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        Object result;
        // Ordinals 0 and 1 give null; 2 gives message info with an empty info string; 3 a fresh
        // instance; 4 a builder over the default; 5 the default itself; 6 the result of
        // GeneratedMessageLite.f; any other ordinal gives null.
        switch(method.ordinal()) {
            case 0: {
                result = null;
                return result;
            }
            case 1: {
                result = null;
                return result;
            }
            case 2: {
                result = new RawMessageInfo(DefaultInstanceMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.FIELDS});
                return result;
            }
            case 3: {
                result = new DefaultInstanceMessage2();
                return result;
            }
            case 4: {
                result = new MessageBuilder6(DefaultInstanceMessage2.DEFAULT_INSTANCE);
                return result;
            }
            case 5: {
                result = DefaultInstanceMessage2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = GeneratedMessageLite.f(DefaultInstanceMessage2.class);
                break;
            }
            default: {
                result = null;
            }
        }
        
        return result;
    }
    
    static {
        // Cases 2, 4 and 5 all hand out this one shared object.
        DEFAULT_INSTANCE = new DefaultInstanceMessage2();
        GeneratedMessageLite.registerDefaultInstance(DefaultInstanceMessage2.class, DefaultInstanceMessage2.DEFAULT_INSTANCE);
    }
}
