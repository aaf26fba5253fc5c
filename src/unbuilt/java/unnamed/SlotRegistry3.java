/*
 * Creates shared static keys and gathers seven entries into slots: primarySlot, secondarySlot,
 * tertiarySlot, valueSlot, an unnamed NamedKey, nullSlot and a fresh PropertyKey. The two unnamed
 * entries can be reached only through that array.
 */
package unnamed;

public abstract class SlotRegistry3
{
    public static final PropertyKey primarySlot = new PropertyKey();
    public static final PropertyKey secondarySlot;
    public static final PropertyKey tertiarySlot;
    public static final CodedMessageException valueSlot;
    public static final NamedKey nullSlot;
    public static final TextHolder[] slots;
    
    static {
        secondarySlot = new PropertyKey();
        tertiarySlot = new PropertyKey();
        valueSlot = new CodedMessageException(0, null);
        final NamedKey anonymousSlot = new NamedKey(null);
        nullSlot = new NamedKey(null);
        slots = new TextHolder[] { primarySlot, secondarySlot, tertiarySlot, valueSlot, anonymousSlot, nullSlot, new PropertyKey() };
    }
}
