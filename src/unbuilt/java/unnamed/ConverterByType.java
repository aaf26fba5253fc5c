/*
 * Converts between objects and bytes according to the kind fixed at construction. Kind 0
 * serializes an AnyDetail, kind 1 a SerializedEntry's data and kind 2 a SerializedRecord's data.
 * Any other kind parses a byte array back into an AnyDetail.
 */
package unnamed;

public final class ConverterByType implements ObjectMapper {
    public final byte kind;

    public ConverterByType(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Object output;
        byte selector = kind;
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    input = (byte[])input;
                    // Static read; the value is not used.
                    ht3 convert = AnyDetail.converter;
                    byte[] byteData = (byte[])input;
                    int endPos = byteData.length;
                    // Offset 0 and the array length cover the whole buffer. An input of the wrong
                    // type fails earlier, at the cast, with a ClassCastException.
                    output = AnyDetail.fromBytes(0, byteData, endPos);
                } else {
                    SerializedRecord record = (SerializedRecord) input;
                    output = record.data.toBytes();
                }
            } else {
                SerializedEntry entry = (SerializedEntry) input;
                output = entry.data.toBytes();
            }
        } else {
            AnyDetail detail = (AnyDetail) input;
            output = detail.toBytes();
        }
        return output;
    }
}
