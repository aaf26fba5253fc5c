/*
 * Creates a fixed set of model keys once at class load and exposes each both as a named field and
 * at a set position in allSlots. The array position, not the declaration order, ties a key to its
 * index.
 */
package unnamed;

public abstract class SlotRegistry2 {
    public static final ObjectModelKey defaultSlot;
    public static final ValueModelKey listenerSlot;
    public static final ValueModelKey keySlot;
    public static final ObjectModelKey flagsSlot;
    public static final ObjectModelKey labelSlot;
    public static final ObjectModelKey valueSlot;
    public static final ObjectModelKey scriptSlot;
    public static final ValueModelKey idSlot;
    public static final ValueModelKey contentSlot;
    public static final ValueModelKey frameSlot;
    public static final ObjectModelKey headerSlot;
    public static final StateModelKey roleSlot;
    public static final ValueModelKey actionSlot;
    public static final ValueModelKey styleSlot;
    public static final ValueModelKey iconSlot;
    public static final ValueModelKey textSlot;
    public static final StateModelKey toggleSlot;

    public static final ModelKey[] allSlots;

    static {
        defaultSlot = new ObjectModelKey();

        // Eighteen positions: seventeen keys are created here, and position 2 holds
        // CommonModelKeys.sharedKey, so allSlots has one entry more than this class has key
        // fields.
        ModelKey[] slots = new ModelKey[18];
        slots[0] = defaultSlot;

        listenerSlot = new ValueModelKey(null);
        slots[1] = listenerSlot;

        keySlot = new ValueModelKey(null);
        // Index 2 is skipped here and filled only at the end, so keySlot sits at 3 and every later
        // key's index is one past its count among this class's keys.
        slots[3] = keySlot;

        flagsSlot = new ObjectModelKey();
        slots[4] = flagsSlot;

        labelSlot = new ObjectModelKey();
        slots[5] = labelSlot;

        valueSlot = new ObjectModelKey();
        slots[6] = valueSlot;

        scriptSlot = new ObjectModelKey();
        slots[7] = scriptSlot;

        idSlot = new ValueModelKey(null);
        slots[8] = idSlot;

        contentSlot = new ValueModelKey(null);
        slots[9] = contentSlot;

        frameSlot = new ValueModelKey(null);
        slots[10] = frameSlot;

        headerSlot = new ObjectModelKey();
        slots[11] = headerSlot;

        // roleSlot and toggleSlot are the only StateModelKey instances; each of the rest is a
        // separate ObjectModelKey or ValueModelKey.
        roleSlot = new StateModelKey(null);
        slots[12] = roleSlot;

        actionSlot = new ValueModelKey(null);
        slots[13] = actionSlot;

        styleSlot = new ValueModelKey(null);
        slots[14] = styleSlot;

        iconSlot = new ValueModelKey(null);
        slots[15] = iconSlot;

        textSlot = new ValueModelKey(null);
        slots[16] = textSlot;

        toggleSlot = new StateModelKey(null);
        slots[17] = toggleSlot;

        // Index 2 is filled before allSlots is assigned, so the published array holds no null
        // entry.
        slots[2] = CommonModelKeys.sharedKey;

        allSlots = slots;
    }
}
