/*
 * Declares ten static model keys for an action button, each built with its string name, and
 * collects them in ALL_PROPERTIES for code that needs the full key set.
 */
package unnamed;

public abstract class ActionButtonProperties {
    public static final TextHolder[] ALL_PROPERTIES;
    public static final NamedKey SHOULD_SHOW = new NamedKey("should_show");
    public static final NamedKey IS_VISIBLE = new NamedKey("is_visible");
    /**
     * ON_CLICK and TINT are the only keys built as PropertyKey with a false flag; the others are
     * NamedKey or ColorPropertyKey.
     */
    public static final PropertyKey ON_CLICK = new PropertyKey("on_click", false);
    public static final PropertyKey TINT = new PropertyKey("tint", false);
    public static final NamedKey IS_INCOGNITO = new NamedKey("is_incognito");
    public static final ColorPropertyKey ICON_RES = new ColorPropertyKey("icon_res");
    public static final ColorPropertyKey RING_STATUS = new ColorPropertyKey("ring_status");
    public static final ColorPropertyKey PROGRESS_PERCENT = new ColorPropertyKey("progress_percent");
    public static final ColorPropertyKey BADGE_COUNT = new ColorPropertyKey("badge_count");
    public static final ColorPropertyKey BADGE_BACKGROUND_COLOR = new ColorPropertyKey("badge_background_color");

    static {
        // Static initializers run top to bottom, so every key field is set before it is copied
        // here in declaration order; a new key needs both a slot and a larger array size.
        TextHolder[] textHolderArr = new TextHolder[10];
        textHolderArr[0] = SHOULD_SHOW;
        textHolderArr[1] = IS_VISIBLE;
        textHolderArr[2] = ON_CLICK;
        textHolderArr[3] = TINT;
        textHolderArr[4] = IS_INCOGNITO;
        textHolderArr[5] = ICON_RES;
        textHolderArr[6] = RING_STATUS;
        textHolderArr[7] = PROGRESS_PERCENT;
        textHolderArr[8] = BADGE_COUNT;
        textHolderArr[9] = BADGE_BACKGROUND_COLOR;
        ALL_PROPERTIES = textHolderArr;
    }
}
