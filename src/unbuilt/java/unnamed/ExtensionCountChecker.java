/*
 * Returns the field number of the single extension set on an extendable message. When there is not
 * exactly one, it throws IllegalStateException with the count and up to three field numbers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public abstract class ExtensionCountChecker {
    public static int getSingleExtension(GeneratedMessageLite$ExtendableMessage msg) {
        SortedArrayMap map = msg.Y.entries;
        // The map is sorted and deduplicated before size is read, so the count and the entry order
        // come from the processed map.
        map.sortAndDedupe();

        int size = map.size;
        if (size != 1)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected only one extension, saw ");
            sb.append(size);
    
            if (size != 0)
            {
                sb.append(": ");
                map.sortAndDedupe();
    
                // Lists at most the first three field numbers.
                int i = 0;
                int max = Math.min(map.size, 3);
                while (i < max)
                {
                    if (i > 0)
                    {
                        sb.append(", ");
                    }
    
                    int fieldNumber = map.entryAt(i).key.number;
    
                    sb.append(fieldNumber);
                    i++;
                }
    
                // The trailing ellipsis marks numbers left out. For example, four extensions
                // numbered 2, 5, 9 and 12 in map order give "Expected only one extension, saw 4:
                // 2, 5, 9...". With none, the message ends after the count.
                if (size > 3)
                {
                    sb.append("...");
                }
            }
    
            String errorDetail = sb.toString();
            throw new IllegalStateException(errorDetail);
        }

        int fieldNumber = map.entryAt(0).key.number;
        return fieldNumber;
    }
}
