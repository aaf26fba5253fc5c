/*
 * Static table of six section view type objects, with allTypes listing them as header, section,
 * grid, spacer, button and footer at indices 0 to 5.
 */
package unnamed;

/**
 * Static registry of section-view-type constants.
 */
public abstract class ViewTypeRegistry2 {
    public static final TextHolder[] allTypes;

    /**
     * Set by its field initializer before the static block runs, so types[0] is already non-null.
     */
    public static final CodedMessageException headerType = new CodedMessageException(3, null);

    public static final CodedMessageException spacerType;

    public static final NamedKey sectionType;

    public static final ColorPropertyKey gridType;

    public static final TextHolder buttonType;

    public static final ColorPropertyKey footerType;

    static {
        TextHolder[] types = new TextHolder[6];
        types[0] = headerType;
        sectionType = new NamedKey(null);
        types[1] = sectionType;
        gridType = new ColorPropertyKey(null);
        types[2] = gridType;
        spacerType = new CodedMessageException(0, null);
        types[3] = spacerType;
        buttonType = new TextHolder(null);
        types[4] = buttonType;
        footerType = new ColorPropertyKey(null);
        types[5] = footerType;
        allTypes = types;
    }
}
