/*
 * Serialises a tagged value, choosing the encoding from the type byte fixed at construction. Tag 1
 * writes a string array, tag 2 a string, tag 0 a map from strings to ValueBlob, and any other tag
 * a nullable struct.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class UnionValue extends MojoStruct
{
    public Object value;
    public final byte type;
    
    public UnionValue(final byte type) {
        super(16);
        this.type = type;
    }
    
    @Override
    public final void encodeBody(final MessageWriter messageWriter) {
        final byte type = this.type;
        if (type != 0) {
            if (type == 1) {
                messageWriter.writeStringArray(8, (String[])this.value, 0);
            }
            else if (type == 2) {
                messageWriter.writeString((String)this.value, 8, false);
            }
            else {
                messageWriter.writeStruct((ValueBlob)this.value, 8, true);
            }
        }
        else if (this.value == null) {
            messageWriter.writeNullPointer(8, false);
        }
        else {
            // A non-null map is written as a relative pointer at offset 8, computed as buffer end
            // minus field position; size 64 and offset 16 give 40. It points to a nested 24-byte
            // struct, and keys and values are copied into parallel arrays in the same iteration
            // order so index i matches, then written at 8 and 16.
            messageWriter.writeOffset(8, (long) messageWriter.buffer.size - (messageWriter.offset + 8));
            final MessageWriter nestedWriter = messageWriter.createNestedWriter(24, 0);
            final HashMap<String, ValueBlob> hashMap = ((HashMap<String, ValueBlob>)this.value);
            int n = 0;
            final String[] array = new String[hashMap.size()];
            final ValueBlob[] array2 = new ValueBlob[array.length];
            for (final Map.Entry<String, ValueBlob> entry : hashMap.entrySet()) {
                array[n] = entry.getKey();
                array2[n] = entry.getValue();
                ++n;
            }
            nestedWriter.writeStringArray(8, array, 0);
            nestedWriter.writeStructArray(array2, 16, 0);
        }
    }
}
