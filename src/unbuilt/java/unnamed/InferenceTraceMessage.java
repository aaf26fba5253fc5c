package unnamed;

public final class InferenceTraceMessage extends dib implements c2h {
    public static final InferenceTraceMessage DEFAULT_INSTANCE = new InferenceTraceMessage();
    public static final bib trace;

    static {
        dib.u(InferenceTraceMessage.class, DEFAULT_INSTANCE);
        ProtoDefaultMessage2 protoDefaultMessage2 = ProtoDefaultMessage2.DEFAULT_INSTANCE;
        TraceEventMessage traceEventMessage = TraceEventMessage.DEFAULT_INSTANCE;
        trace = dib.m(protoDefaultMessage2, traceEventMessage, traceEventMessage, null, 520870272, hov.MESSAGE, TraceEventMessage.class);
    }

    @Override // unnamed.dib
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "\u0004\0", new Object[0]);
            case 3:
                return new InferenceTraceMessage();
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(InferenceTraceMessage.class);
            default:
                return null;
        }
    }
}
