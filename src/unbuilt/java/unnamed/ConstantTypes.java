/*
 * Creates a fixed set of key singletons when the class loads and collects them, together with one
 * shared default, into an eight-slot array. Positions in ALL_TYPES do not follow the field
 * declaration order, so a slot index, not the field order, identifies each entry.
 */
package unnamed;

public abstract class ConstantTypes {
    public static final PropertyKey TYPE_INT = new PropertyKey();
    public static final NamedKey TYPE_NULL;
    public static final ColorPropertyKey TYPE_CONSTANT_A;
    public static final ColorPropertyKey TYPE_CONSTANT_B;
    public static final PropertyKey TYPE_STRING;
    public static final PropertyKey TYPE_BYTES;
    public static final PropertyKey TYPE_UNIT;
    public static final TextHolder[] ALL_TYPES;

    static {
        // Slots are filled out of order. Each index from 0 to 7 is assigned exactly once, and slot
        // 1 takes the existing Defaults2.DEFAULT instead of a new key.
        TextHolder[] types = new TextHolder[8];
        types[0] = TYPE_INT;
        TYPE_NULL = new NamedKey(null);
        types[3] = TYPE_NULL;
        TYPE_CONSTANT_A = new ColorPropertyKey(null);
        types[4] = TYPE_CONSTANT_A;
        TYPE_CONSTANT_B = new ColorPropertyKey(null);
        types[5] = TYPE_CONSTANT_B;
        TYPE_STRING = new PropertyKey();
        types[2] = TYPE_STRING;
        TYPE_BYTES = new PropertyKey();
        types[7] = TYPE_BYTES;
        TYPE_UNIT = new PropertyKey();
        types[6] = TYPE_UNIT;
        types[1] = Defaults2.DEFAULT;
        ALL_TYPES = types;
    }
}
