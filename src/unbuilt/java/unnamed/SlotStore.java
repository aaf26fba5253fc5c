/*
 * Holds one Slot for each LoadKind ordinal from 0 to 2, each starting as
 * NotLoadingState.notReachedEnd. getSlot and setSlot map an ordinal to its field, while snapshot
 * and restore copy all three together.
 */
package unnamed;

public final class SlotStore {
  public Slot firstSlot = NotLoadingState.notReachedEnd;
  public Slot secondSlot = NotLoadingState.notReachedEnd;
  public Slot thirdSlot = NotLoadingState.notReachedEnd;

  public final Slot getSlot(final LoadKind loadKind) {
    Slot slot;
    switch (loadKind.ordinal()) {
    case 0:
      slot = this.firstSlot;
      break;
    case 1:
      slot = this.secondSlot;
      break;
    case 2:
      slot = this.thirdSlot;
      break;
    // Any other ordinal calls Failures.noWhenBranchMatched; if that returns, getSlot yields null.
    default:
      Failures.noWhenBranchMatched();
      slot = null;
      break;
    }
    return slot;
  }

  public final void restore(final SlotSnapshot snapshot) {
    // Order does not matter here, since each snapshot field goes to its matching slot.
    this.firstSlot = snapshot.first;
    this.thirdSlot = snapshot.third;
    this.secondSlot = snapshot.second;
  }

  public final void setSlot(final LoadKind loadKind, final Slot state) {
    switch (loadKind.ordinal()) {
    case 0:
      this.firstSlot = state;
      break;
    case 1:
      this.secondSlot = state;
      break;
    case 2:
      this.thirdSlot = state;
      break;
    default:
      Failures.noWhenBranchMatched();
      break;
    }
  }

  public final SlotSnapshot snapshot() {
    return new SlotSnapshot(this.firstSlot, this.secondSlot, this.thirdSlot);
  }
}
