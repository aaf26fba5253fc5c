/*
 * Defines a lite protobuf-style message with one text field. Its default instance, with empty
 * text, is registered when the class loads. dynamicMethod returns schema info, a new instance, a
 * builder, the default or a parser, chosen by ordinal.
 */
package unnamed;

public final class TextProto extends LiteMessageBase implements MessageShape {
    public static final TextProto DEFAULT_INSTANCE;
    public String text;

    static {
        TextProto textProto1 = new TextProto();
        textProto1.text = "";
        DEFAULT_INSTANCE = textProto1;
        LiteMessageBase.registerDefault(TextProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method
        switch (((Enum) method).ordinal()) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                // New instances start with empty text, like the default.
                TextProto textProto1 = new TextProto();
                textProto1.text = "";
                return textProto1;
            case 4:
                return new TextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(TextProto.class);
        }
        // Ordinals without a case return null.
        return null;
    }
}
