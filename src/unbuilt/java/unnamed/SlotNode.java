/*
 * Abstract node that records its position and takes owner.entries[slot] at construction, so slot
 * must be a valid index into that array.
 */
package unnamed;

public abstract class SlotNode {
    public final int slot;
    public final w2b item;
    public final int index;
    public final SlotArray owner;

    public SlotNode(int index, SlotArray owner, int slot) {
        this.index = index;
        this.owner = owner;
        this.slot = slot;
        this.item = owner.entries[slot];
    }

    public abstract int getKind();

    public boolean matches(SlotNode other) {
        SlotNodeImpl node = (SlotNodeImpl) other;
        return false;
    }
}
