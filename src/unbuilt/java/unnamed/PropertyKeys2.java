/*
 * Declares nine property keys and lists them in allKeys in a fixed order. The first key is a
 * CodedMessageException built with 6 and null, and storing it in the array shows it is itself a
 * PropertyKey2. The rest are an object key, an int key, four boolean keys and two plain keys.
 */
package unnamed;

public abstract class PropertyKeys2 {
    public static final CodedMessageException primaryKey;
    public static final ObjectPropertyKey selectedKey;
    public static final IntPropertyKey itemKey;
    public static final BoolPropertyKey checkedKey;
    public static final BoolPropertyKey enabledKey;
    public static final BoolPropertyKey visibleKey;
    public static final BoolPropertyKey labelKey;
    public static final PropertyKey2 iconKey;
    public static final PropertyKey2 subtitleKey;
    public static final PropertyKey2[] allKeys;

    static {
        // The array is sized for exactly nine keys, and each key is stored at the index matching
        // its declaration order, 0 through 8.
        PropertyKey2[] propertyKeyArr = new PropertyKey2[9];
        CodedMessageException primary = new CodedMessageException(6, null);
        primaryKey = primary;
        propertyKeyArr[0] = primary;
        selectedKey = new ObjectPropertyKey();
        propertyKeyArr[1] = selectedKey;
        itemKey = new IntPropertyKey(null);
        propertyKeyArr[2] = itemKey;
        checkedKey = new BoolPropertyKey(null);
        propertyKeyArr[3] = checkedKey;
        enabledKey = new BoolPropertyKey(null);
        propertyKeyArr[4] = enabledKey;
        visibleKey = new BoolPropertyKey(null);
        propertyKeyArr[5] = visibleKey;
        labelKey = new BoolPropertyKey(null);
        propertyKeyArr[6] = labelKey;
        iconKey = new PropertyKey2(null);
        propertyKeyArr[7] = iconKey;
        subtitleKey = new PropertyKey2(null);
        propertyKeyArr[8] = subtitleKey;
        // allKeys is assigned only after all nine slots are filled.
        allKeys = propertyKeyArr;
    }
}
