/*
 * Builds a KeyedTable from the queued messages in the source list and wraps it in a new
 * IndexedMap. A message with a non-null obj is keyed by a MessageKey of its what and obj;
 * otherwise the boxed what alone is the key. The first message for a key is stored by itself. The
 * second replaces it with an ObjectStack holding both in arrival order, and later messages are
 * pushed onto that stack.
 */
package unnamed;

import java.util.ArrayList;

/** Groups the source messages by their what/obj key into an {@link IndexedMap}. */
public final class IndexedMapBuilder implements Supplier2 {

    @Override
    public final Object build() {
        ArrayList list = mSource.items;
        int initialSize = list.size();
        KeyedTable table = new KeyedTable(initialSize);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            QueuedMessage msg = (QueuedMessage) list.get(i);
            Object item = msg;
            Object data = msg.obj;
            int what = msg.what;
            Object key;
            if (data != null) {
                key = new MessageKey(what, msg.obj);
            } else {
                key = what;
            }
            int index = table.indexOf(key);
            Object existing;
            if (index < 0) {
                existing = null;
            } else {
                existing = table.values[index];
            }
            if (existing != null) {
                // A slot that already holds a stack has two or more messages, so the new message
                // is pushed and the same stack is written back.
                if (existing instanceof ObjectStack) {
                    ObjectStack stack = (ObjectStack) existing;
                    stack.push(item);
                    item = stack;
                } else {
                    Object[] emptyArray = EmptyArrays.EMPTY;
                    ObjectStack stack = new ObjectStack(2);
                    stack.push(existing);
                    stack.push(item);
                    item = stack;
                }
            }
            if (index < 0) {
                // A negative index encodes the slot to fill as its bitwise complement; for
                // example, -3 gives slot 2.
                int insertedAt = ~index;
                table.keys[insertedAt] = key;
                table.values[insertedAt] = item;
            } else {
                table.values[index] = item;
            }
        }
        IndexedMap map = new IndexedMap();
        map.table = table;
        return map;
    }

    public SourceList mSource;
}
