/*
 * Creates a fixed table of 65 shared descriptor instances at class initialization and exposes them
 * through one array whose index matches each constant's numeric suffix. Every constant is built
 * with null or no arguments; the coded entries differ only by their integer, which is 0 for five
 * of them and 3, 1 and 86 for the other three. Because the array's element type is TextHolder,
 * every key and coded type listed here must be assignable to it. The class is abstract and
 * declares only static fields, so it serves as a holder for these values.
 */
package unnamed;

public abstract class ComponentDescriptors {
    /**
     * Static initializers run in textual order, so each constant is built before the descriptors
     * array reads it; the array has to stay after all of them, since naming a later field in an
     * earlier initializer is an illegal forward reference.
     */
    public static final PropertyKey PROPERTY_KEY_0 = new PropertyKey();
    /**
     * Coded entries are constructed here but never thrown in this class; they sit in the table as
     * values like the keys.
     */
    public static final CodedMessageException CODED_MESSAGE_1 = new CodedMessageException(0, null);
    public static final NamedKey NAMED_KEY_2 = new NamedKey(null);
    public static final CodedMessageException CODED_MESSAGE_3 = new CodedMessageException(3, null);
    /**
     * Codes do not follow suffix order: index 3 carries 3 but index 4 carries 1, so find a code
     * through its constant rather than its position.
     */
    public static final CodedMessageException CODED_MESSAGE_4 = new CodedMessageException(1, null);
    /**
     * Built with the same arguments as CODED_MESSAGE_1, yet each new expression yields a separate
     * object, so reference comparison tells the two apart.
     */
    public static final CodedMessageException CODED_MESSAGE_5 = new CodedMessageException(0, null);
    public static final PropertyKey PROPERTY_KEY_6 = new PropertyKey();
    public static final CodedMessageException CODED_MESSAGE_7 = new CodedMessageException(0, null);
    public static final PropertyKey PROPERTY_KEY_8 = new PropertyKey();
    public static final NamedKey NAMED_KEY_9 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_10 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_11 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_12 = new PropertyKey();
    public static final NamedKey NAMED_KEY_13 = new NamedKey(null);
    /**
     * ColorPropertyKey appears at indices 14, 23, 28 and 33, each built with a null argument like
     * the NamedKey entries.
     */
    public static final ColorPropertyKey COLOR_PROPERTY_KEY_14 = new ColorPropertyKey(null);
    public static final PropertyKey PROPERTY_KEY_15 = new PropertyKey();
    public static final NamedKey NAMED_KEY_16 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_17 = new PropertyKey();
    public static final NamedKey NAMED_KEY_18 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_19 = new PropertyKey();
    public static final NamedKey NAMED_KEY_20 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_21 = new PropertyKey();
    public static final NamedKey NAMED_KEY_22 = new NamedKey(null);
    public static final ColorPropertyKey COLOR_PROPERTY_KEY_23 = new ColorPropertyKey(null);
    public static final PropertyKey PROPERTY_KEY_24 = new PropertyKey();
    public static final NamedKey NAMED_KEY_25 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_26 = new PropertyKey();
    public static final NamedKey NAMED_KEY_27 = new NamedKey(null);
    public static final ColorPropertyKey COLOR_PROPERTY_KEY_28 = new ColorPropertyKey(null);
    public static final PropertyKey PROPERTY_KEY_29 = new PropertyKey();
    public static final NamedKey NAMED_KEY_30 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_31 = new PropertyKey();
    public static final NamedKey NAMED_KEY_32 = new NamedKey(null);
    public static final ColorPropertyKey COLOR_PROPERTY_KEY_33 = new ColorPropertyKey(null);
    public static final PropertyKey PROPERTY_KEY_34 = new PropertyKey();
    public static final NamedKey NAMED_KEY_35 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_36 = new PropertyKey();
    public static final NamedKey NAMED_KEY_37 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_38 = new NamedKey(null);
    /**
     * TextHolder itself, the array's element type, is used directly only at indices 39 and 58.
     */
    public static final TextHolder TEXT_HOLDER_39 = new TextHolder(null);
    public static final PropertyKey PROPERTY_KEY_40 = new PropertyKey();
    public static final NamedKey NAMED_KEY_41 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_42 = new PropertyKey();
    public static final NamedKey NAMED_KEY_43 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_44 = new PropertyKey();
    public static final NamedKey NAMED_KEY_45 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_46 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_47 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_48 = new PropertyKey();
    public static final PropertyKey PROPERTY_KEY_49 = new PropertyKey();
    public static final NamedKey NAMED_KEY_50 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_51 = new NamedKey(null);
    public static final NamedKey NAMED_KEY_52 = new NamedKey(null);
    public static final CodedMessageException CODED_MESSAGE_53 = new CodedMessageException(0, null);
    public static final PropertyKey PROPERTY_KEY_54 = new PropertyKey();
    public static final NamedKey NAMED_KEY_55 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_56 = new PropertyKey();
    public static final NamedKey NAMED_KEY_57 = new NamedKey(null);
    public static final TextHolder TEXT_HOLDER_58 = new TextHolder(null);
    public static final CodedMessageException CODED_MESSAGE_59 = new CodedMessageException(0, null);
    public static final PropertyKey PROPERTY_KEY_60 = new PropertyKey();
    /**
     * Index 61 is the only coded entry carrying 86; every other coded entry uses 0, 1 or 3.
     */
    public static final CodedMessageException CODED_MESSAGE_61 = new CodedMessageException(86, null);
    public static final NamedKey NAMED_KEY_62 = new NamedKey(null);
    public static final PropertyKey PROPERTY_KEY_63 = new PropertyKey();
    public static final NamedKey NAMED_KEY_64 = new NamedKey(null);

    /**
     * Entries follow the declaration order, so descriptors[i] is the constant with suffix i; for
     * example descriptors[14] is COLOR_PROPERTY_KEY_14 and descriptors[61] is CODED_MESSAGE_61.
     * Inserting or removing a constant without updating this list shifts every later index.
     */
    public static final TextHolder[] descriptors = {
            PROPERTY_KEY_0,
            CODED_MESSAGE_1,
            NAMED_KEY_2,
            CODED_MESSAGE_3,
            CODED_MESSAGE_4,
            CODED_MESSAGE_5,
            PROPERTY_KEY_6,
            CODED_MESSAGE_7,
            PROPERTY_KEY_8,
            NAMED_KEY_9,
            NAMED_KEY_10,
            NAMED_KEY_11,
            PROPERTY_KEY_12,
            NAMED_KEY_13,
            COLOR_PROPERTY_KEY_14,
            PROPERTY_KEY_15,
            NAMED_KEY_16,
            PROPERTY_KEY_17,
            NAMED_KEY_18,
            PROPERTY_KEY_19,
            NAMED_KEY_20,
            PROPERTY_KEY_21,
            NAMED_KEY_22,
            COLOR_PROPERTY_KEY_23,
            PROPERTY_KEY_24,
            NAMED_KEY_25,
            PROPERTY_KEY_26,
            NAMED_KEY_27,
            COLOR_PROPERTY_KEY_28,
            PROPERTY_KEY_29,
            NAMED_KEY_30,
            PROPERTY_KEY_31,
            NAMED_KEY_32,
            COLOR_PROPERTY_KEY_33,
            PROPERTY_KEY_34,
            NAMED_KEY_35,
            PROPERTY_KEY_36,
            NAMED_KEY_37,
            NAMED_KEY_38,
            TEXT_HOLDER_39,
            PROPERTY_KEY_40,
            NAMED_KEY_41,
            PROPERTY_KEY_42,
            NAMED_KEY_43,
            PROPERTY_KEY_44,
            NAMED_KEY_45,
            NAMED_KEY_46,
            NAMED_KEY_47,
            PROPERTY_KEY_48,
            PROPERTY_KEY_49,
            NAMED_KEY_50,
            NAMED_KEY_51,
            NAMED_KEY_52,
            CODED_MESSAGE_53,
            PROPERTY_KEY_54,
            NAMED_KEY_55,
            PROPERTY_KEY_56,
            NAMED_KEY_57,
            TEXT_HOLDER_58,
            CODED_MESSAGE_59,
            PROPERTY_KEY_60,
            CODED_MESSAGE_61,
            NAMED_KEY_62,
            PROPERTY_KEY_63,
            NAMED_KEY_64
    };
}
