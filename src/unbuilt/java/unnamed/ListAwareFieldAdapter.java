/*
 * Field writer whose mode byte changes two behaviours of NamedKey2. In mode 1, write expands a
 * ValueHolder4's map of keys to sets into one callback entry per set item. In mode 0, writeAll
 * joins several values into one bracketed, comma-separated string stored under the field name. All
 * other cases are handed to the superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ListAwareFieldAdapter extends NamedKey2 {
    public final byte mode;

    public ListAwareFieldAdapter(String str, Class cls, boolean optional, boolean encoded, byte b) {
        this.mode = b;
        super(str, cls, optional, encoded);
    }

    @Override
    public final void write(Object obj, KeyValueCallback callback) {
        if (mode != 1) {
            super.write(obj, callback);
            return;
        }
        ValueHolder4 holder = (ValueHolder4) obj;
        // A null holder writes nothing at all.
        if (holder != null) {
            Iterator iterator = holder.value.entries.iterator();
            while (true) {
                EntryIterator entryIterator = (EntryIterator) iterator;
                if (!entryIterator.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) entryIterator.next();
                // An empty set still emits its key, with a null value, so the key isn't dropped
                // from the output.
                if (!((Set) entry.getValue()).isEmpty()) {
                    for (Object item : (Set) entry.getValue()) {
                        callback.put((String) entry.getKey(), item);
                    }
                } else {
                    callback.put((String) entry.getKey(), (Object) null);
                }
            }
        }
    }

    @Override
    public final void writeAll(Iterator it, KeyValueCallback callback) {
        if (this.mode != 0) {
            super.writeAll(it, callback);
            return;
        }
        // An empty iterator writes nothing.
        if (it.hasNext()) {
            Object next = it.next();
            // A single value is passed through as it is, without brackets.
            if (!it.hasNext()) {
                callback.put(this.name, next);
                return;
            }
            // For the values a, b and c, this builds the string "[a,b,c]".
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            sb.append(next);
            do {
                sb.append(',').append(it.next());
            } while (it.hasNext());
            sb.append(']');
            callback.put(this.name, sb.toString());
        }
    }
}
