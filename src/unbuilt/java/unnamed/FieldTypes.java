/*
 * Declares nine shared property keys and also collects them into the allTypes array, in the same
 * order the fields are declared.
 */
package unnamed;

public abstract class FieldTypes {
    /**
     * defaultType is created in its field initializer, which runs before the static block, so slot
     * 0 of the array already holds an instance.
     */
    public static final PropertyKey defaultType = new PropertyKey();
    public static final PropertyKey floatType;
    public static final NamedKey intType;
    public static final ColorPropertyKey longType;
    public static final NamedKey boolType;
    public static final NamedKey bytesType;
    public static final PropertyKey stringType;
    public static final PropertyKey nullableType;
    public static final PropertyKey enumType;
    public static final TextHolder[] allTypes;

    static {
        // The array size of 9 must match the number of keys that are stored below; storing a tenth
        // key would throw ArrayIndexOutOfBoundsException.
        TextHolder[] keys = new TextHolder[9];
        keys[0] = defaultType;
        floatType = new PropertyKey();
        keys[1] = floatType;
        intType = new NamedKey(null);
        keys[2] = intType;
        longType = new ColorPropertyKey(null);
        keys[3] = longType;
        boolType = new NamedKey(null);
        keys[4] = boolType;
        bytesType = new NamedKey(null);
        keys[5] = bytesType;
        stringType = new PropertyKey();
        keys[6] = stringType;
        // nullableType is the only key built with the two-argument constructor, and it passes true
        // as the second argument.
        nullableType = new PropertyKey(null, true);
        keys[7] = nullableType;
        enumType = new PropertyKey();
        keys[8] = enumType;
        // allTypes is assigned only after all nine slots are filled, so readers never see a partly
        // filled array.
        allTypes = keys;
    }
}
