/*
 * Property keys for a sheet model, each created with its name, plus ALL_KEYS listing all five.
 */
package unnamed;

public abstract class SheetKeys {
    public static final TextHolder SHEET_ITEMS = new TextHolder("sheet_items");
    public static final NamedKey VISIBLE = new NamedKey("visible");
    public static final TextHolder DISMISS_HANDLER = new TextHolder("dismiss_handler");
    public static final ColorPropertyKey FULL_HEIGHT_DESCRIPTION_ID = new ColorPropertyKey("sheet_full_height_description_id");
    public static final ColorPropertyKey CLOSED_DESCRIPTION_ID = new ColorPropertyKey("sheet_closed_description_id");
    /**
     * ALL_KEYS lists VISIBLE before SHEET_ITEMS, unlike the declaration order.
     */
    public static final TextHolder[] ALL_KEYS = {VISIBLE, SHEET_ITEMS, DISMISS_HANDLER, FULL_HEIGHT_DESCRIPTION_ID, CLOSED_DESCRIPTION_ID};

}
