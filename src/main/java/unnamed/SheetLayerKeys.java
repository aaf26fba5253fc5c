/*
 * Defines four string-keyed TextHolder constants, for bottom sheet views, a web view resizing
 * helper, and peek and expanded alpha values, and gathers them in ALL_KEYS.
 */
package unnamed;

/**
 * Keys used for the bottom sheet views and their state.
 */
public abstract class SheetLayerKeys {
    public static final TextHolder BOTTOM_SHEET_VIEWS = new TextHolder("bottom_sheet_views");
    public static final TextHolder WEB_VIEW_RESIZING_HELPER = new TextHolder("web_view_resizing_helper");
    public static final TextHolder PEEK_STATE_ALPHA = new TextHolder("peek_state_alpha");
    public static final TextHolder EXPANDED_STATE_ALPHA = new TextHolder("expanded_state_alpha");

    /**
     * Holds the same four instances in declaration order, so a new key has to be added here as
     * well to show up in this array.
     */
    public static final TextHolder[] ALL_KEYS = {
            BOTTOM_SHEET_VIEWS,
            WEB_VIEW_RESIZING_HELPER,
            PEEK_STATE_ALPHA,
            EXPANDED_STATE_ALPHA
    };
}
