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
            Object[] objArr4 = objectHash2.values;
            long[] controls = objectHash2.controls;
            int length4 = controls.length - 2;
            // Marks every occupied slot of the hash table as dirty.
            if (length4 >= 0) {
                int i8 = 0;
                while (true) {
                    long j2 = controls[i8];
                    if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                        int i9 = 8 - (~(i8 - length4) >>> 31);
                        for (int i = 0; i < i9; i++) {
                            if ((0xffL & j2) < 128L) {
                                ((KeyedEntry) objArr4[(i8 << 3) + i]).dirty = true;
                            }
                            j2 >>= 8;
                        }
                        if (i9 != 8) {
                            break;
                        }
                    }
                    if (i8 == length4) {
                        break;
                    }
                    i8++;
                }
            }
            Flagged flagged2 = composeConstants22.pendingLayout;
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
