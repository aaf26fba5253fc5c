/*
 * A Protocol Buffers lite message with two ints, count and fromParagraph, and a shared
 * DEFAULT_INSTANCE. newBuilder asks the default instance's dynamicMethod for NEW_BUILDER, which is
 * ordinal 4 in protobuf-lite's MethodToInvoke, and gets back a ParagraphRangeBuilder seeded with
 * DEFAULT_INSTANCE. The static block registers that instance with GeneratedMessageLite so lookups
 * by class find it.
 */
package unnamed;

public final class ParagraphRange3 extends GeneratedMessageLite implements c2h {

    public static final ParagraphRange3 DEFAULT_INSTANCE = new ParagraphRange3();

    public int count;
    public int fromParagraph;

    public static ParagraphRangeBuilder newBuilder() {
        MethodToInvoke methodName = MethodToInvoke.NEW_BUILDER;
        Object result = DEFAULT_INSTANCE
                .dynamicMethod(methodName, null, null);
        return (ParagraphRangeBuilder) result;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodName, Object obj, Object obj2) {
        // Ordinals follow MethodToInvoke: 2 builds the message info, 3 a new mutable instance, 4 a
        // builder, 5 the default instance, and 6 (GET_PARSER) returns GeneratedMessageLite.f for
        // this class; 0 and 1 fall through to null.
        switch (methodName.ordinal()) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ParagraphRange3();
            case 4:
                return new ParagraphRangeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.f(ParagraphRange3.class);
        }
        return null;

    }

    public final int getCount() {
        return this.count;
    }

    public final int getFromParagraph() {
        return this.fromParagraph;
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned and a
        // non-null instance is registered.
        GeneratedMessageLite.registerDefaultInstance(ParagraphRange3.class, DEFAULT_INSTANCE);
    }
}
