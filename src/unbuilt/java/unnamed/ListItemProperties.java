/*
 * Defines shared property keys for list items at class load. The subtitle key is a separate
 * PropertyKey and kept apart from allKeys. allKeys holds the other four keys: icon resource id,
 * title, content description and click listener.
 */
package unnamed;

public abstract class ListItemProperties {
    public static final TextHolder[] allKeys;
    public static final TextHolder iconResIdKey;
    public static final TextHolder titleKey;
    public static final TextHolder contentDescriptionKey;
    public static final TextHolder onClickListenerKey;
    public static final PropertyKey subtitleKey;
    public static final TextHolder[] subtitleKeys;

    static {
        // The subtitle key is built with false as its second argument. Because the array is typed
        // TextHolder, PropertyKey must be assignable to TextHolder.
        PropertyKey propertyKey = new PropertyKey("subtitle", false);
        subtitleKey = propertyKey;
        subtitleKeys = new TextHolder[]{propertyKey};
        TextHolder iconResId = new TextHolder("icon_res_id");
        iconResIdKey = iconResId;
        TextHolder title = new TextHolder("title");
        titleKey = title;
        TextHolder contentDescription = new TextHolder("content_description");
        contentDescriptionKey = contentDescription;
        TextHolder onClickListener = new TextHolder("on_click_listener");
        onClickListenerKey = onClickListener;
        // The array order is fixed here: icon, title, content description, then click listener.
        allKeys = new TextHolder[]{iconResId, title, contentDescription, onClickListener};
    }
}
