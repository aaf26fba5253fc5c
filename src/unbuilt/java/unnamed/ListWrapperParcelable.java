/*
 * Reads and writes a list to a Parcel as an int count followed by each item, with every item going
 * through SerializerRegistry.itemCodec. Lists that are read back are wrapped in a ChannelBuffer.
 */
package unnamed;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public final class ListWrapperParcelable implements ParcelCodec {
    public static Object readItem(Parcel in) {
        return SerializerRegistry.itemCodec.create(in);
    }

    public static void writeItem(Object item, Parcel out, int flags) {
        SerializerRegistry.itemCodec.write(item, out, flags);
    }

    @Override
    public final Object create(Parcel in) {
        gaf list = ListFactory.newMutable();
        // A zero or negative count reads no items and yields an empty list. The list is made
        // immutable before it is wrapped.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            list.add(readItem(in));
        }
        gaf list2 = ListFactory.immutable(list);
        return new ChannelBuffer(list2);
    }

    @Override
    public final void write(Object obj, Parcel out, int flags) {
        // Only a ChannelBuffer can be written, and any other value fails the check. The count is
        // written first, so create() reads the items back in the same order.
        PageProcessor list = (PageProcessor) obj;
        if (list instanceof ChannelBuffer) {
            List items = CollectionUtils.toList(((ChannelBuffer) list).pendingItems);
            out.writeInt(items.size());
            Iterator it = items.iterator();
            while (it.hasNext()) {
                writeItem(it.next(), out, flags);
            }
        } else {
            Assertions.fail("Check failed.");
        }
    }
}
