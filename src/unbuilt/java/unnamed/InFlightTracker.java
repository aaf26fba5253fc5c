/*
 * Keeps stacks of holders in an int-keyed open-addressed map whose control bytes sit eight to a
 * long. cancelAll walks every filled slot. For each holder it cancels any pending settings, drops
 * that reference, and resets the holder's cleaner to a changed, not-dirty, emptied state.
 */
package unnamed;

public final class InFlightTracker extends BaseContainer2 {
    public final IntLongMap pending;

    public InFlightTracker() {
        IntLongMap empty = Sentinels.EMPTY_MAP;
        this.pending = new IntLongMap();
    }

    @Override
    public final void cancelAll() {
        IntLongMap map = this.pending;
        int[] keys = map.slotKeys;
        Object[] values = map.slotValues;
        long[] flags = map.slotFlags;
        // Only words 0 through length-2 are scanned; if the array has fewer than two words,
        // nothing is scanned.
        int lastGroup = flags.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // each flag word describes eight slots; a byte below 0x80 marks a filled slot
            while (true) {
                long word = flags[group];
                // The constant is the same 0x80 pattern written in decimal. The test matches only
                // when every byte has its high bit set and its low bit clear, so a word with no
                // filled slot is skipped as a whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups scan 8 slots. The group at lastGroup scans 7, because for
                    // group == lastGroup the expression ~0 >>> 31 gives 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ObjectStack stack = (ObjectStack) values[index];
                            Object[] items = stack.items;
                            int count = stack.count;
                            for (int i = 0; i < count; i++) {
                                DualStateHolder holder = (DualStateHolder) items[i];
                                Cancelable settings = holder.settings;
                                if (settings != null) {
                                    settings.cancel();
                                }
                                // Clearing settings after cancel means a later cancelAll finds
                                // null and does not cancel the same object twice.
                                holder.settings = null;
                                CollectionCleaner cleaner = holder.first.cleaner;
                                cleaner.isChanged = true;
                                cleaner.isDirty = false;
                                cleaner.clearAll();
                            }
                        }
                        // The shift moves the next slot's flag byte into the low eight bits.
                        word >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so this return ends the
                    // walk after that group.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
