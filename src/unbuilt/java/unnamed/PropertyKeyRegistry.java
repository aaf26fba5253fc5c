/*
 * Declares a fixed set of property keys as static constants and groups them into two lookup
 * arrays: tagKeys with 17 entries and indexKeys with 9. The arrays are filled only after every key
 * exists, so moving their construction earlier would store nulls. Several keys appear in both
 * arrays, and a key's position differs between them.
 */
package unnamed;

public abstract class PropertyKeyRegistry {
    public static final PropertyKey textKeyA = new PropertyKey(null);
    public static final PropertyKey textKeyB = new PropertyKey(null);
    public static final PropertyKey textKeyC;
    public static final PropertyKey textKeyD;
    public static final PropertyKey textKeyE;
    public static final ColorPropertyKey colorKeyF;
    public static final NamedKey namedKeyG;
    public static final WritablePropertyKey propertyKeyH;
    public static final WritablePropertyKey propertyKeyI;
    public static final WritablePropertyKey propertyKeyJ;
    public static final WritablePropertyKey flaggedKeyK;
    public static final NamedKey namedKeyL;
    public static final ColorPropertyKey colorKeyM;
    public static final WritablePropertyKey propertyKeyN;
    public static final WritablePropertyKey propertyKeyO;
    public static final WritablePropertyKey propertyKeyP;
    public static final NamedKey namedKeyQ;
    public static final WritablePropertyKey propertyKeyR;
    public static final WritablePropertyKey propertyKeyS;
    public static final WritablePropertyKey propertyKeyT;
    public static final PropertyKey[] tagKeys;
    public static final PropertyKey[] indexKeys;

    static {
        // The two field initializers above run first in textual order, so textKeyA and textKeyB
        // are already set when this block reads them.
        textKeyC = new PropertyKey(null);
        textKeyD = new PropertyKey(null);
        textKeyE = new PropertyKey(null);
        colorKeyF = new ColorPropertyKey(null);
        namedKeyG = new NamedKey(null);
        propertyKeyH = new WritablePropertyKey();
        propertyKeyI = new WritablePropertyKey();
        propertyKeyJ = new WritablePropertyKey();
        // The only key built with the two-argument constructor, passing true.
        flaggedKeyK = new WritablePropertyKey(null, true);
        namedKeyL = new NamedKey(null);
        colorKeyM = new ColorPropertyKey(null);
        propertyKeyN = new WritablePropertyKey();
        propertyKeyO = new WritablePropertyKey();
        propertyKeyP = new WritablePropertyKey();
        namedKeyQ = new NamedKey(null);
        propertyKeyR = new WritablePropertyKey();
        propertyKeyS = new WritablePropertyKey();
        propertyKeyT = new WritablePropertyKey();

        // Seventeen keys in declaration order, leaving out propertyKeyI, propertyKeyJ and
        // propertyKeyT. Position 7 is therefore propertyKeyH and position 8 is flaggedKeyK.
        PropertyKey[] byTag = new PropertyKey[17];
        byTag[0] = textKeyA;
        byTag[1] = textKeyB;
        byTag[2] = textKeyC;
        byTag[3] = textKeyD;
        byTag[4] = textKeyE;
        byTag[5] = colorKeyF;
        byTag[6] = namedKeyG;
        byTag[7] = propertyKeyH;
        byTag[8] = flaggedKeyK;
        byTag[9] = namedKeyL;
        byTag[10] = colorKeyM;
        byTag[11] = propertyKeyN;
        byTag[12] = propertyKeyO;
        byTag[13] = propertyKeyP;
        byTag[14] = namedKeyQ;
        byTag[15] = propertyKeyR;
        byTag[16] = propertyKeyS;
        tagKeys = byTag;

        // Nine keys. textKeyA, textKeyE, flaggedKeyK, propertyKeyO, namedKeyL and colorKeyM also
        // sit in tagKeys, while propertyKeyI, propertyKeyJ and propertyKeyT appear only here.
        // namedKeyL follows propertyKeyO, at position 6.
        PropertyKey[] byIndex = new PropertyKey[9];
        byIndex[0] = textKeyA;
        byIndex[1] = textKeyE;
        byIndex[2] = propertyKeyI;
        byIndex[3] = propertyKeyJ;
        byIndex[4] = flaggedKeyK;
        byIndex[5] = propertyKeyO;
        byIndex[6] = namedKeyL;
        byIndex[7] = colorKeyM;
        byIndex[8] = propertyKeyT;
        indexKeys = byIndex;
    }
}
