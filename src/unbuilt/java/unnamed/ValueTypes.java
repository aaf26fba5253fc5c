/*
 * Creates one constant per value type when the class loads and collects all thirteen in allTypes.
 * The constants come from several key classes and an exception class, so allTypes is typed by
 * TextHolder, which each of them must be assignable to.
 */
package unnamed;

public abstract class ValueTypes {
    public static final CodedMessageException nullType;
    public static final PropertyKey boolType;
    public static final NamedKey shortType;
    public static final NamedKey byteType;
    public static final NamedKey longType;
    public static final NamedKey floatType;
    public static final ColorPropertyKey stringType;
    public static final ColorPropertyKey bytesType;
    public static final PropertyKey listType;
    public static final PropertyKey mapType;
    public static final PropertyKey setType;
    public static final PropertyKey arrayType;
    public static final ColorPropertyKey objectType;
    public static final TextHolder[] allTypes;

    static {
        nullType = new CodedMessageException(0, null);
        boolType = new PropertyKey();
        shortType = new NamedKey(null);
        byteType = new NamedKey(null);
        longType = new NamedKey(null);
        floatType = new NamedKey(null);
        stringType = new ColorPropertyKey(null);
        bytesType = new ColorPropertyKey(null);
        listType = new PropertyKey();
        mapType = new PropertyKey();
        setType = new PropertyKey();
        arrayType = new PropertyKey();
        objectType = new ColorPropertyKey(null);
        // Declaration order fixes each constant's index: nullType is 0, boolType is 1 and
        // objectType is 12. Reordering this list changes every later index.
        allTypes = new TextHolder[]{nullType, boolType, shortType, byteType, longType, floatType, stringType, bytesType, listType, mapType, setType, arrayType, objectType};
    }
}
