/*
 * Defines two ordered key arrays, one of four keys and one of thirteen, built once in the static
 * initializer. All primary keys and all but one secondary key are also named fields, and seven of
 * the secondary slots hold color keys. Assignment order does not follow index order: each field
 * goes to the index its ordinal name gives, for example SECONDARY_SIXTH to index 5 before
 * SECONDARY_FIFTH to index 4.
 */
package unnamed;

public abstract class PropertyKeys9 {
    public static final PropertyKey PRIMARY_FIRST = new PropertyKey();
    public static final PropertyKey PRIMARY_FOURTH;
    public static final PropertyKey PRIMARY_SECOND;
    public static final PropertyKey PRIMARY_THIRD;
    public static final PropertyKey SECONDARY_FIRST;
    public static final PropertyKey SECONDARY_SECOND;
    public static final PropertyKey SECONDARY_THIRD;
    public static final PropertyKey SECONDARY_FOURTH;
    public static final PropertyKey SECONDARY_SIXTH;
    public static final ColorPropertyKey SECONDARY_FIFTH;
    public static final ColorPropertyKey SECONDARY_SEVENTH;
    public static final PropertyKey SECONDARY_NINTH;
    public static final ColorPropertyKey SECONDARY_TENTH;
    public static final ColorPropertyKey SECONDARY_ELEVENTH;
    public static final ColorPropertyKey SECONDARY_TWELFTH;
    public static final ColorPropertyKey SECONDARY_THIRTEENTH;
    public static final TextHolder[] PRIMARY_KEYS;
    public static final TextHolder[] SECONDARY_KEYS;

    static {
        // Index 3 is filled before indexes 1 and 2, so the array is complete only after the last
        // primary assignment.
        TextHolder[] primaryKeys = new TextHolder[4];
        primaryKeys[0] = PRIMARY_FIRST;
        PRIMARY_FOURTH = new PropertyKey();
        primaryKeys[3] = PRIMARY_FOURTH;
        PRIMARY_SECOND = new PropertyKey();
        primaryKeys[1] = PRIMARY_SECOND;
        PRIMARY_THIRD = new PropertyKey();
        primaryKeys[2] = PRIMARY_THIRD;
        SECONDARY_FIRST = new PropertyKey();
        // Thirteen slots: twelve named fields plus the color key at index 7, which other code can
        // reach only through SECONDARY_KEYS.
        TextHolder[] secondaryKeys = new TextHolder[13];
        secondaryKeys[0] = SECONDARY_FIRST;
        SECONDARY_SECOND = new PropertyKey();
        secondaryKeys[1] = SECONDARY_SECOND;
        SECONDARY_THIRD = new PropertyKey();
        secondaryKeys[2] = SECONDARY_THIRD;
        SECONDARY_FOURTH = new PropertyKey();
        secondaryKeys[3] = SECONDARY_FOURTH;
        SECONDARY_SIXTH = new PropertyKey();
        secondaryKeys[5] = SECONDARY_SIXTH;
        // Color keys sit at indexes 4, 6, 7, 9, 10, 11 and 12; the rest are plain property keys.
        SECONDARY_FIFTH = new ColorPropertyKey();
        secondaryKeys[4] = SECONDARY_FIFTH;
        SECONDARY_SEVENTH = new ColorPropertyKey();
        secondaryKeys[6] = SECONDARY_SEVENTH;
        // This slot has no field of its own.
        secondaryKeys[7] = new ColorPropertyKey();
        SECONDARY_NINTH = new PropertyKey();
        secondaryKeys[8] = SECONDARY_NINTH;
        SECONDARY_TENTH = new ColorPropertyKey();
        secondaryKeys[9] = SECONDARY_TENTH;
        SECONDARY_ELEVENTH = new ColorPropertyKey();
        secondaryKeys[10] = SECONDARY_ELEVENTH;
        SECONDARY_TWELFTH = new ColorPropertyKey();
        secondaryKeys[11] = SECONDARY_TWELFTH;
        SECONDARY_THIRTEENTH = new ColorPropertyKey();
        secondaryKeys[12] = SECONDARY_THIRTEENTH;
        // Both arrays are published only after every slot has been filled.
        PRIMARY_KEYS = primaryKeys;
        SECONDARY_KEYS = secondaryKeys;
    }

}
