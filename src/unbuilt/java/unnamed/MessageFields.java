/*
 * Static helpers that read field data from a ByteEncodable. fieldAt, fieldNumbers and fieldCount
 * each check whether the message is an IndexedItemSource or a UpbMessageBase and delegate to the
 * matching accessor. Any other type goes to Failures.throwIllegalArgument with its class in the
 * message. The trailing null or 0 is returned only if that call does not throw.
 */
package unnamed;

public abstract class MessageFields {
    public static ImmutableList3 fieldAt(ByteEncodable byteEncodable, int i) {
        if (byteEncodable instanceof IndexedItemSource) {
            // IndexedItemSource is checked first, so a message of both types uses its own
            // accessors rather than the fields table.
            return ((IndexedItemSource) byteEncodable).getItem(i);
        }
        if (byteEncodable instanceof UpbMessageBase) {
            return ((UpbMessageBase) byteEncodable).fields.get(i);
        }
        Failures.throwIllegalArgument("Unsupported message type: " + String.valueOf(byteEncodable.getClass()));
        return null;
    }

    public static int[] fieldNumbers(ByteEncodable byteEncodable) {
        if (byteEncodable instanceof IndexedItemSource) {
            return ((IndexedItemSource) byteEncodable).getIndices();
        }
        if (byteEncodable instanceof UpbMessageBase) {
            return ((UpbMessageBase) byteEncodable).fields.getFieldNumbers();
        }
        Failures.throwIllegalArgument("Unsupported message type: " + String.valueOf(byteEncodable.getClass()));
        return null;
    }

    public static int fieldCount(ByteEncodable byteEncodable) {
        if (byteEncodable instanceof IndexedItemSource) {
            return ((IndexedItemSource) byteEncodable).getCount();
        }
        if (byteEncodable instanceof UpbMessageBase) {
            return ((UpbMessageBase) byteEncodable).fields.getFieldCount();
        }
        Failures.throwIllegalArgument("Unsupported message type: " + String.valueOf(byteEncodable.getClass()));
        return 0;
    }
}
