/*
 * Defines fourteen shared PropertyKey constants and exposes them in one array whose order differs
 * from the order of declaration.
 */
package unnamed;

public abstract class SlotRegistry {

    public static final PropertyKey slot0 = new PropertyKey();
    public static final PropertyKey slot1 = new PropertyKey();
    public static final PropertyKey slot2 = new PropertyKey();
    public static final PropertyKey slot3 = new PropertyKey();
    public static final PropertyKey slot4 = new PropertyKey();
    public static final PropertyKey slot5 = new PropertyKey();
    public static final PropertyKey slot6 = new PropertyKey();
    public static final PropertyKey slot7 = new PropertyKey();
    public static final PropertyKey slot8 = new PropertyKey();
    public static final PropertyKey slot9 = new PropertyKey();
    public static final PropertyKey slot10 = new PropertyKey();
    public static final PropertyKey slot11 = new PropertyKey();
    public static final PropertyKey slot12 = new PropertyKey();
    public static final PropertyKey slot13 = new PropertyKey();
    /**
     * Index-based users must follow this order: slots[3] is slot6 and slots[9] is slot12, so
     * slots[n] is not always slotn.
     */
    public static final TextHolder[] slots = {slot0, slot1, slot2, slot6, slot3, slot4, slot5, slot7, slot8, slot12, slot9, slot10, slot11, slot13
    };

}
