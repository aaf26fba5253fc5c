package unnamed;

import java.util.ArrayList;

/**
 * Measures layout widgets through a callback and applies container sizes before a layout pass.
 * measureWidget reuses one shared Measurement object: it fills the object from the child, lets the
 * callback write results into it, and copies them back, so calls must not overlap.
 * collectMatchConstrainedWidgets rebuilds the dependentWidgets list from the direct children of a
 * container and marks its dependency graph dirty.
 */
public final class WidgetMeasurer {
    public WidgetContainer widget;
    public ArrayList dependentWidgets;
    public Measurement measureSpec;

    public final boolean measureWidget(int strategy, WidgetMeasureCallback measurer, Widget child) {
        boolean needsRemeasure;
        Measurement measurement = this.measureSpec;
        int[] modes = child.dimensionModes;
        int[] matchModes = child.matchConstraintModes;
        measurement.horizontalMode = modes[0];
        measurement.verticalMode = modes[1];
        measurement.width = child.getWidth();
        measurement.height = child.getHeight();
        measurement.needsRemeasure = false;
        measurement.strategy = (byte) strategy;
        int horizontal = measurement.horizontalMode;
        int vertical = measurement.verticalMode;
        boolean horizontalMatch = horizontal == 3;
        boolean verticalMatch = vertical == 3;
        boolean horizontalRatio = horizontalMatch && child.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && child.dimensionRatio > 0.0f;
        // A mode-3 dimension with a positive ratio whose match mode is 4 is handed to the callback
        // as mode 1; every other dimension keeps its mode.
        if (horizontalRatio && matchModes[0] == 4) {
            measurement.horizontalMode = 1;
        }
        if (verticalRatio && matchModes[1] == 4) {
            measurement.verticalMode = 1;
        }
        measurer.measure(child, measurement);
        int measuredWidth = measurement.measuredWidth;
        child.setWidth(measuredWidth);
        int measuredHeight = measurement.measuredHeight;
        child.setHeight(measuredHeight);
        child.hasBaseline = measurement.hasBaseline;
        int baseline = measurement.measuredBaseline;
        child.baseline = baseline;
        // The final hasBaseline is baseline > 0, so a measured baseline of 0 leaves it false
        // whatever the measurement's flag said.
        child.hasBaseline = baseline > 0;
        // Strategy is reset to 0 so the shared measurement does not carry it into a later call.
        measurement.strategy = 0;
        needsRemeasure = measurement.needsRemeasure;
        return needsRemeasure;
    }

    public final void applyWidgetBounds(WidgetContainer container, int pass, int width, int height) {
        int savedMinWidth = container.minWidth;
        int savedMinHeight = container.minHeight;
        // Minimums are zero while the new size is set and are then restored, with a negative saved
        // minimum restored as 0; a saved -5 becomes 0, while a saved 10 stays 10.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (savedMinWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = savedMinHeight;
        }
        int currentPass = pass;
        // The pass number is stored on this measurer's own widget, which is the one laid out, and
        // that widget is not necessarily the container argument.
        WidgetContainer root = this.widget;
        root.pass = currentPass;
        root.layout();
    }

    public final void collectMatchConstrainedWidgets(WidgetContainer container) {
        ArrayList arrayList = this.dependentWidgets;
        arrayList.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            Widget child = (Widget) container.children.get(i);
            int[] modes = child.dimensionModes;
            if (modes[0] == 3 || modes[1] == 3) {
                arrayList.add(child);
            }
        }
        container.dependencyGraph.dirty = true;
    }
}
