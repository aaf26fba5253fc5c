/*
 * Defines named TextHolder keys for list items, each created once in the static block. The same
 * instances are also grouped into two arrays: textKeys holds the text and click-action keys, and
 * headerKeys holds the six header keys. The arrays and the single fields share objects, so a key
 * reached either way is the same reference.
 */
package unnamed;

public abstract class ListItemKeys {
    public static final TextHolder imageDrawableIdKey;
    public static final TextHolder onClickActionKey;
    public static final TextHolder headerSubtitleBottomMarginKey;
    public static final TextHolder subtitleIdKey;
    public static final TextHolder textIdKey;
    public static final TextHolder titleIdKey;
    public static final TextHolder titleStringKey;
    public static final TextHolder headerTitleBottomMarginKey;

    public static final TextHolder[] headerKeys;
    static {
        TextHolder textId = new TextHolder("text_id");
        textIdKey = textId;
        TextHolder onClickAction = new TextHolder("on_click_action");
        onClickActionKey = onClickAction;
        // textKeys is declared after this block, but assigning it by simple name is legal here,
        // and the block is its only assignment, as a final field requires.
        textKeys = new TextHolder[]{textId, onClickAction};
        TextHolder imageDrawableId = new TextHolder("image_drawable_id");
        imageDrawableIdKey = imageDrawableId;
        TextHolder titleId = new TextHolder("title_id");
        titleIdKey = titleId;
        TextHolder subtitleId = new TextHolder("subtitle_id");
        subtitleIdKey = subtitleId;
        TextHolder titleString = new TextHolder("title_string");
        titleStringKey = titleString;
        TextHolder headerTitleBottomMargin = new TextHolder("header_title_bottom_margin");
        headerTitleBottomMarginKey = headerTitleBottomMargin;
        TextHolder headerSubtitleBottomMargin = new TextHolder("header_subtitle_bottom_margin");
        headerSubtitleBottomMarginKey = headerSubtitleBottomMargin;
        // Array order follows creation order: image, title id, subtitle id, title string, then the
        // two bottom margins.
        headerKeys = new TextHolder[]{imageDrawableId, titleId, subtitleId, titleString, headerTitleBottomMargin, headerSubtitleBottomMargin};
    }

    /**
     * Has no initializer because the static block above assigns it.
     */
    public static final TextHolder[] textKeys;
}
