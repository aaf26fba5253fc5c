package unnamed;

/** The icons of a bottom bar button: one a style, and the one for any other style. */
public final class IconSet {
    public int defaultIconRes;
    public int darkIconRes;
    public int lightIconRes;
}
