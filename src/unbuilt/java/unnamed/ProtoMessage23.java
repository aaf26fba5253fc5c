/*
 * Message type with seven fields. A single DEFAULT_INSTANCE is built in the static block and
 * registered with dib.u before any request can reach c. The builder and default-instance answers
 * both hand out that shared instance.
 */
package unnamed;

public final class ProtoMessage23 extends dib implements c2h {
    public static final ProtoMessage23 DEFAULT_INSTANCE;
    public int sequenceNumber;
    public int itemCount;
    public int stateCode;
    public long timestampMillis;
    public NestedMessage settings;
    public float ratio;
    public int retryCount;

    static {
        ProtoMessage23 instance = new ProtoMessage23();
        DEFAULT_INSTANCE = instance;
        // Registration follows the assignment, so DEFAULT_INSTANCE is already set when the runtime
        // first uses it.
        dib.u(ProtoMessage23.class, instance);
    }

    // Answers the runtime's requests by ordinal: message info, new instance, builder, default instance, parser.
    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            ByteTypeFilter type9 = ByteTypeFilter.LONG_FILTER;
            ByteTypeFilter type2 = ByteTypeFilter.SHORT_FILTER;
            ByteTypeFilter type0 = ByteTypeFilter.DEFAULT_FILTER;
            String objStr = "";
            // A ten-entry array in which the three ByteTypeFilter values sit at positions 2, 4 and
            // 9; t6m receives it together with DEFAULT_INSTANCE.
            Object[] msgInfo = new Object[]{
                objStr,
                objStr,
                type2,
                objStr,
                type0,
                objStr,
                objStr,
                objStr,
                objStr,
                type9
            };
            Object fieldInfo = "";
            return new t6m(DEFAULT_INSTANCE, (String) fieldInfo, msgInfo);
        } else if (ordinal == 3) {
            return new ProtoMessage23();
        } else if (ordinal == 4) {
            return new ProtoMessage23Builder(DEFAULT_INSTANCE);
        } else if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        } else if (ordinal != 6) {
            return null;
        } else {
            Class dispatch = ProtoMessage23.class;
            return dib.f(dispatch);
        }
    }
}
