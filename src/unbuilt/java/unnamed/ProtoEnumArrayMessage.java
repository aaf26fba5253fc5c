/*
 * A struct with a 16-byte header holding an array of ErrorResponseStruct. parse decodes the nested
 * structs from a pointer array at offset 8, and encodeBody writes the same array back at offset 8.
 */
package unnamed;

public final class ProtoEnumArrayMessage extends MojoStruct
{
    public ErrorResponseStruct[] enumValues;
    
    public ProtoEnumArrayMessage() {
        super(16);
    }
    
    public static ProtoEnumArrayMessage parse(final DrawContext decoder) {
        // A null decoder yields null, which also ends the recursion for an absent details pointer.
        if (decoder == null) {
            return null;
        }
        decoder.readDataHeader(16);
        final ProtoEnumArrayMessage protoEnumArrayMessage = new ProtoEnumArrayMessage();
        // Each entry is a decoder for one nested struct, and may be null.
        final DrawContext[] elementDecoders = decoder.readPointerArray(8, 0, -1);
        final int length = elementDecoders.length;
        final ErrorResponseStruct[] enumValues = new ErrorResponseStruct[length];
        for (int i = 0; i < length; ++i) {
            final DrawContext drawContext = elementDecoders[i];
            ErrorResponseStruct parse;
            // A null element stays null in the result array instead of failing the parse.
            if (drawContext == null) {
                parse = null;
            }
            else {
                // Each nested struct has a 72-byte header, and its fields sit at 8-byte steps from
                // offset 8 to 64.
                drawContext.readDataHeader(72);
                parse = new ErrorResponseStruct();
                final int code = drawContext.readInt(8);
                parse.errorCode = code;
                // A code outside 0 to 2, such as 3, makes the whole message parse return null, not
                // just this element.
                if (code < 0 || code > 2) {
                    Assertions.reportInvalid("Invalid enum value.");
                    return null;
                }
                parse.message = drawContext.readString(16, false);
                parse.url = drawContext.readString(24, true);
                parse.title = drawContext.readString(32, true);
                parse.description = drawContext.readString(40, true);
                parse.token = drawContext.readString(48, true);
                parse.payload = drawContext.readPrimitiveArray(56, 0, -1);
                // details recurses into parse, so a nested value is itself a
                // ProtoEnumArrayMessage.
                parse.details = parse(drawContext.readPointer(64, true));
            }
            enumValues[i] = parse;
        }
        protoEnumArrayMessage.enumValues = enumValues;
        return protoEnumArrayMessage;
    }
    
    @Override
    public final void encodeBody(final MessageWriter writer) {
        writer.encodeArray(this.enumValues, 8, 0);
    }
}
