/*
 * Records drag-and-drop enum samples in histograms whose name embeds the drag source. For example,
 * a tab-group drag of one tab records its type in "Android.DragDrop.TabGroup.Type".
 */
package unnamed;

public abstract class DragDropMetrics {
    public static void recordDragFromStripResult(int result, boolean isInTabGroup, boolean isMultiTab) {
        String suffix = describeDragSource(isInTabGroup, isMultiTab);
        String histogram = new StringBuilder("Android.DragDrop.").append(suffix)
                .append(".FromStrip.Result").toString();

        // Each histogram gets its own bound: 8 for strip results, 6 for drag types.
        EnumHistograms.record(result, 8, histogram);
    }

    public static void recordDragType(int type, boolean isInTabGroup, boolean isMultiTab) {
        String suffix = describeDragSource(isInTabGroup, isMultiTab);
        String histogram = new StringBuilder("Android.DragDrop.").append(suffix)
                .append(".Type").toString();

        EnumHistograms.record(type, 6, histogram);
    }

    public static String describeDragSource(boolean isTabGroup, boolean isMultiTab) {
        // Multi-tab wins over tab group, so a multi-tab drag inside a group is named "MultiTab".
        return isMultiTab ? "MultiTab" : isTabGroup ? "TabGroup" : "Tab";
    }
}
