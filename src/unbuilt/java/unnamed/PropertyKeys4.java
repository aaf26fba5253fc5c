/*
 * Holds ten property key constants, each created with a null argument and told apart only by
 * instance, plus allKeys, an array of all ten.
 */
package unnamed;

public abstract class PropertyKeys4 {
    public static final NamedKey primaryKey;
    public static final ColorPropertyKey secondaryKeyB;
    public static final TextHolder[] allKeys;
    public static final ColorPropertyKey secondaryKeyD;
    public static final TextHolder tertiaryKeyH;
    public static final ColorPropertyKey secondaryKeyE;
    public static final NamedKey primaryKeyG;
    public static final TextHolder tertiaryKeyF;
    public static final ColorPropertyKey secondaryKeyI;
    public static final ColorPropertyKey secondaryKeyJ;
    public static final ColorPropertyKey secondaryKeyC;

    static {
        NamedKey namedKeyA = new NamedKey(null);
        primaryKey = namedKeyA;
        ColorPropertyKey colorPropertyKeyB = new ColorPropertyKey(null);
        secondaryKeyB = colorPropertyKeyB;
        ColorPropertyKey colorPropertyKeyC = new ColorPropertyKey(null);
        secondaryKeyC = colorPropertyKeyC;
        ColorPropertyKey colorPropertyKeyD = new ColorPropertyKey(null);
        secondaryKeyD = colorPropertyKeyD;
        ColorPropertyKey colorPropertyKeyE = new ColorPropertyKey(null);
        secondaryKeyE = colorPropertyKeyE;
        TextHolder textHolderF = new TextHolder(null);
        tertiaryKeyF = textHolderF;
        NamedKey namedKeyB = new NamedKey(null);
        primaryKeyG = namedKeyB;
        TextHolder textHolderH = new TextHolder(null);
        tertiaryKeyH = textHolderH;
        ColorPropertyKey colorPropertyKeyI = new ColorPropertyKey(null);
        secondaryKeyI = colorPropertyKeyI;
        ColorPropertyKey colorPropertyKeyJ = new ColorPropertyKey(null);
        secondaryKeyJ = colorPropertyKeyJ;
        // The array order differs from field order: primaryKey, secondaryKeyC, secondaryKeyE,
        // secondaryKeyB, secondaryKeyD, secondaryKeyI, secondaryKeyJ, tertiaryKeyF, primaryKeyG,
        // tertiaryKeyH, so code indexing into it must follow this order. Being typed TextHolder[],
        // it holds the named and color keys as TextHolder subtypes.
        allKeys = new TextHolder[]{namedKeyA, colorPropertyKeyC, colorPropertyKeyE, colorPropertyKeyB, colorPropertyKeyD, colorPropertyKeyI, colorPropertyKeyJ, textHolderF, namedKeyB, textHolderH};
    }
}
