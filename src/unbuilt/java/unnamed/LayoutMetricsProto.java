/*
 * Defines a lite protobuf-style message of layout sizes, paddings and margins whose default
 * instance is created and registered when the class loads. dynamicMethod returns schema info, a
 * new instance, a builder, the default or a parser, chosen by ordinal.
 */
package unnamed;

public final class LayoutMetricsProto extends LiteMessageBase implements MessageShape {
    public static final LayoutMetricsProto DEFAULT_INSTANCE;
    public int widthPx;
    public int heightPx;
    public int paddingTop;
    public int paddingLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int marginLeft;
    public int bitField0;

    static {
        LayoutMetricsProto layoutMetrics1 = new LayoutMetricsProto();
        DEFAULT_INSTANCE = layoutMetrics1;
        LiteMessageBase.registerDefault(LayoutMetricsProto.class, layoutMetrics1);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method
        switch (((Enum) method).ordinal()) {
            case 2:
                // Its nine entries are read in order alongside the info string, so their order has
                // to stay as it is.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new LayoutMetricsProto();
            case 4:
                return new LayoutMetricsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(LayoutMetricsProto.class);
        }
        // Ordinals without a case, such as 0 and 1, fall through to null.
        return null;
    }
}
