/*
 * Defines the keys of an action item and gathers all of them into allKeys in one fixed order:
 * description text, button text, click listener, icon.
 */
package unnamed;

public abstract class ActionItemKeys {
    public static final PropertyKey descriptionText = new PropertyKey("description_text", false);
    public static final PropertyKey onClickListener;
    public static final TextHolder buttonText;
    public static final TextHolder icon;
    public static final TextHolder[] allKeys;

    static {
        // Static initializers run in textual order, so descriptionText is already set when it
        // fills index 0.
        TextHolder[] keys = new TextHolder[4];
        keys[0] = descriptionText;
        buttonText = new TextHolder("button_text");
        keys[1] = buttonText;
        onClickListener = new PropertyKey("on_click_listener", false);
        keys[2] = onClickListener;
        icon = new TextHolder("icon");
        keys[3] = icon;
        allKeys = keys;
    }
}
