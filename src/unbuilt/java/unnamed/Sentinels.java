/*
 * Holds five distinct holder instances, each built with null, plus an array that lists them in
 * slot order.
 */
package unnamed;

public abstract class Sentinels {
    public static final TextHolder primarySlot = new TextHolder(null);
    public static final TextHolder secondarySlot;
    public static final TextHolder tertiarySlot;
    public static final StringLike sentinelSlot;
    public static final TextHolder quaternarySlot;
    public static final TextHolder[] allSlots;

    static {
        TextHolder[] slots = new TextHolder[5];
        slots[0] = primarySlot;
        secondarySlot = new TextHolder(null);
        slots[1] = secondarySlot;
        tertiarySlot = new TextHolder(null);
        slots[2] = tertiarySlot;
        // The fourth slot is a StringLike stored in the TextHolder array, so StringLike must be
        // assignable to TextHolder for the store to compile.
        sentinelSlot = new StringLike(null);
        slots[3] = sentinelSlot;
        quaternarySlot = new TextHolder(null);
        slots[4] = quaternarySlot;
        allSlots = slots;
    }
}
