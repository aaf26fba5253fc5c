/*
 * Creates one instance of each key at class load and gathers them all in allTypes. Each key is a
 * separate object, so keys built from the same null argument still differ by identity.
 */
package unnamed;

public abstract class TypeRegistry2 {
    public static final ColorPropertyKey defaultType;
    public static final PropertyKey textType;
    public static final ColorPropertyKey linkType;
    public static final TextHolder unknownType;
    public static final NamedKey imageType;
    public static final NamedKey audioType;
    public static final NamedKey videoType;
    public static final NamedKey documentType;
    public static final PropertyKey archiveType;
    public static final PropertyKey folderType;
    public static final NamedKey codeType;
    public static final NamedKey fontType;
    public static final NamedKey dataType;
    public static final NamedKey slideType;
    public static final NamedKey mapType;
    public static final NamedKey spreadsheetType;
    public static final PropertyKey emptyType;
    public static final PropertyKey otherType;
    public static final TextHolder[] allTypes;

    static {
        defaultType = new ColorPropertyKey(null);
        textType = new PropertyKey();
        linkType = new ColorPropertyKey(null);
        unknownType = new TextHolder(null);
        imageType = new NamedKey(null);
        audioType = new NamedKey(null);
        videoType = new NamedKey(null);
        documentType = new NamedKey(null);
        archiveType = new PropertyKey();
        folderType = new PropertyKey();
        codeType = new NamedKey(null);
        fontType = new NamedKey(null);
        dataType = new NamedKey(null);
        slideType = new NamedKey(null);
        mapType = new NamedKey(null);
        spreadsheetType = new NamedKey(null);
        emptyType = new PropertyKey();
        otherType = new PropertyKey();
        // The array holds all 18 keys in its own order, not the declaration order. archiveType is
        // at index 4 and fontType at 5, while imageType, declared fifth, sits at 6. Code that
        // indexes allTypes depends on this order, so reordering the array shifts those indices.
        // The TextHolder element type means each key type here must be assignable to TextHolder.
        allTypes
                = new TextHolder[]{
                        defaultType,
                        textType,
                        linkType,
                        unknownType,
                        archiveType,
                        fontType,
                        imageType,
                        audioType,
                        videoType,
                        folderType,
                        documentType,
                        codeType,
                        dataType,
                        slideType,
                        mapType,
                        spreadsheetType,
                        emptyType,
                        otherType
        };
    }
}
