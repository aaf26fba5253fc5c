/*
 * When invoked, compares the current slot table's version with the owner's lastVersion. On a
 * mismatch it marks keyed entries dirty and then schedules an update or a layout on the root. It
 * returns the unit value on every path.
 */
package unnamed;

public final class StateSaveCallback implements Supplier2 {
    public OwnerProvider owner;

    @Override
    public final Object invoke() {
        Owner2 ownerState = this.owner.getOwner();
        ComposeConstants2 composeConstants22 = ownerState.root;
        int version = composeConstants22.getCurrentSlots().table.version;
        if (ownerState.lastVersion != version) {
            ObjectHash objectHash2 = ownerState.keyedTable;
            Object[] entries = objectHash2.values;
            long[] controls = objectHash2.controls;
            // Each long in controls packs eight one-byte slot codes. A byte below 128 marks an
            // occupied slot whose entry sits at index group*8 + i; for example, group 2 slot 3 is
            // entries[19].
            int lastGroup = controls.length - 2;
            // Marks every occupied slot of the hash table as dirty.
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long controlWord = controls[group];
                    // A group whose eight bytes all have the high bit set and the low bit clear
                    // holds no occupied slot and is skipped.
                    if ((~controlWord << 7 & controlWord & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup itself, after
                        // which the loop ends.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int i = 0; i < slotCount; i++) {
                            if ((0xffL & controlWord) < 128L) {
                                ((KeyedEntry) entries[(group << 3) + i]).dirty = true;
                            }
                            controlWord >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            Flagged flagged2 = composeConstants22.pendingLayout;
            // With a pending layout, an update is scheduled only if state is not already dirty;
            // without one, a layout is scheduled only when no work is pending.
            if (flagged2 != null) {
                if (!composeConstants22.state.isDirty) {
                    ComposeConstants2.scheduleUpdate(composeConstants22, false, 7);
                }
            } else if (!composeConstants22.hasPendingWork()) {
                ComposeConstants2.scheduleLayout(composeConstants22, false, 7);
            }
        }
        return UnitValue.INSTANCE;
    }
}
