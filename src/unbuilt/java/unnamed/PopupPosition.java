/*
 * Four popup placements that pair top or bottom with start or end, plus an entries list over them.
 */
package unnamed;

public enum PopupPosition {
    TOP_START,
    TOP_END,
    BOTTOM_START,
    BOTTOM_END;

    public static final zj9 entries;

    static {
        // The array follows declaration order, so positions in entries match each constant's
        // ordinal().
        PopupPosition[] popupPositionArr = {TOP_START, TOP_END, BOTTOM_START, BOTTOM_END};
        zj9 list = new zj9();
        list.U = popupPositionArr;
        entries = list;
    }

    PopupPosition() {}
}
