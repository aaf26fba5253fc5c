/*
 * Passes each occupied key of a ValueSet to a KeyConsumer, reading eight slots per control word
 * and returning n7u.a.
 */
package unnamed;

public final class KeyIterator implements BrushInput {
    public ValueSet table;
    public KeyConsumer consumer;

    @Override
    public final Object forEachKey() {
        ValueSet table = this.table;
        KeyConsumer consumer = this.consumer;
        Object[] keys = table.elements;
        long[] control = table.metadata;
        int group_first = 0;
        int max_slots = control.length - 2;
        // Each control word covers eight slots; a byte below 0x80 marks an occupied slot.
        if (max_slots >= 0) {
            while (true) {
                long group = control[group_first];
                // A group is skipped when every byte in it has its high bit set and its low bit
                // clear.
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last handle eight slots, and the last handles seven. For a
                    // control array of length 3, max_slots is 1, so group 0 covers slots 0 to 7
                    // and group 1 covers slots 8 to 14, after which the loop ends.
                    int slots_to_process = 8 - (~(group_first - max_slots) >>> 31);
                    for (int i_slot = 0; i_slot < slots_to_process; i_slot++) {
                        if ((255L & group) < 128L) {
                            consumer.accept(keys[(group_first << 3) + i_slot]);
                        }
                        group >>= 8;
                    }
                    if (slots_to_process != 8) {
                        break;
                    }
                }
                if (group_first == max_slots) {
                    break;
                }
                group_first++;
            }
        }
        return n7u.a;
    }
}
