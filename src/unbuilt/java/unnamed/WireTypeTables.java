/*
 * Creates sixteen singleton key objects when the class loads. It places them in a 16-slot
 * TextHolder table so each one can be fetched by its index.
 */
package unnamed;

public abstract class WireTypeTables {
    public static final PropertyKey voidType;
    public static final ColorPropertyKey intType;
    public static final ColorPropertyKey longType;
    public static final ColorPropertyKey floatType;
    public static final ColorPropertyKey doubleType;
    public static final ColorPropertyKey boolType;
    public static final ColorPropertyKey stringType;
    public static final ColorPropertyKey bytesType;
    public static final ColorPropertyKey messageType;
    public static final ColorPropertyKey groupType;
    public static final ColorPropertyKey enumType;
    public static final TextHolder packedIntType;
    public static final TextHolder packedLongType;
    public static final TextHolder packedFloatType;
    public static final PropertyKey mapType;
    public static final ColorPropertyKey unknownType;
    /**
     * Index layout: slot 0 holds unknownType and slot 1 holds voidType. Slots 2 to 11 hold intType
     * through enumType in declaration order, slot 12 holds mapType, and slots 13 to 15 hold the
     * three packed types.
     */
    public static final TextHolder[] typeTable;

    static {
        // voidType and mapType are PropertyKey, the packed types are plain TextHolder, and the
        // rest are ColorPropertyKey. Each is stored in a TextHolder[], so each of these types must
        // be assignable to TextHolder.
        voidType = new PropertyKey();
        intType = new ColorPropertyKey(null);
        longType = new ColorPropertyKey(null);
        floatType = new ColorPropertyKey(null);
        doubleType = new ColorPropertyKey(null);
        boolType = new ColorPropertyKey(null);
        stringType = new ColorPropertyKey(null);
        bytesType = new ColorPropertyKey(null);
        messageType = new ColorPropertyKey(null);
        groupType = new ColorPropertyKey(null);
        enumType = new ColorPropertyKey(null);
        packedIntType = new TextHolder(null);
        packedLongType = new TextHolder(null);
        packedFloatType = new TextHolder(null);
        mapType = new PropertyKey();
        unknownType = new ColorPropertyKey(null);
        // Every one of the 16 slots is filled below, so no entry stays null.
        TextHolder[] tables = new TextHolder[16];
        tables[1] = voidType;
        tables[2] = intType;
        tables[3] = longType;
        tables[4] = floatType;
        tables[5] = doubleType;
        tables[6] = boolType;
        tables[7] = stringType;
        tables[8] = bytesType;
        tables[9] = messageType;
        tables[10] = groupType;
        tables[11] = enumType;
        tables[13] = packedIntType;
        tables[14] = packedLongType;
        tables[15] = packedFloatType;
        // Slot 12 is filled after slots 13 to 15. Each store targets a distinct index, so this
        // order does not change the table.
        tables[12] = mapType;
        // Slot 0 is filled last and holds unknownType.
        tables[0] = unknownType;
        typeTable = tables;
    }
}
