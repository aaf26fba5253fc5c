/*
 * Modifier node that lays out a child which scrolls along one axis, chosen by useMaxWidth. measure
 * lets the child grow without limit along that axis and clamps the node's own size to the
 * constraints. It then writes the overflow as the maximum scroll value, along with the viewport
 * and content sizes, into the shared state. applySemantics exposes the same state as a scroll axis
 * range on the key for the active axis.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.jvm.functions.Function1;

public final class IntrinsicWidthModifier extends ModifierNode implements IntrinsicSizeMeasurer, SemanticsContributor {
    /**
     * Shared scroll state. measure writes its maxValue, viewportSize, contentSize and flagState,
     * and lowers its value when value exceeds the new range.
     */
    public ScrollState5 state;
    /**
     * True selects the vertical axis, where height is unbounded in measurement and the vertical
     * range key is used. False selects the horizontal axis.
     */
    public boolean useMaxWidth;

    @Override
    public final int minIntrinsicWidth(Tab2 intrinsicMeasureScope, ValueAccessor intrinsicMeasurable, int n3) {
        // On the vertical axis the child's height is not limited by the viewport, so its width is
        // queried at unbounded height.
        return intrinsicMeasurable.getMinimumAt(this.useMaxWidth ? Integer.MAX_VALUE : n3);
    }

    @Override
    public final void applySemantics(FocusEventState semanticsPropertyReceiver) {
        OptionsRegistry.prepare(semanticsPropertyReceiver);
        // The byte tags 0 and 1 tell apart two callbacks on this node, passed as the range's first
        // and second arguments.
        ScrollCallbackHolder valueCallback = new ScrollCallbackHolder((byte) 0);
        valueCallback.node = this;
        ScrollCallbackHolder maxValueCallback = new ScrollCallbackHolder((byte) 1);
        maxValueCallback.node = this;
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(valueCallback, maxValueCallback);
        if (this.useMaxWidth) {
            SemanticsKey key = FlagKeys.VERTICAL_SCROLL_AXIS_RANGE;
            PropertyRef property = OptionsRegistry.PROPERTIES[15];
            semanticsPropertyReceiver.set(key, scrollAxisRange);
        } else {
            SemanticsKey key = FlagKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
            PropertyRef property = OptionsRegistry.PROPERTIES[14];
            semanticsPropertyReceiver.set(key, scrollAxisRange);
        }
    }

    @Override
    public final MeasureResult measure(BitmapRequestFactory measureScope, ValueAccessor measurable, long n) {
        // The first argument is 2 shifted right by 1 on the vertical axis and by 0 on the
        // horizontal axis, giving 1 and 2.
        ScrollableChecks.checkConstraints(2 >>> (this.useMaxWidth ? 1 : 0), n);
        // Across the scroll axis the child keeps the incoming limit, and along it the child is
        // unbounded. For example, vertical with max width 300 and max height 500 measures the
        // child with max width 300 and max height MAX_VALUE.
        int childMaxHeight = this.useMaxWidth ? Integer.MAX_VALUE : ConstraintUtils.maxHeight(n);
        Placeable placeable = measurable.getValueAt(ConstraintUtils.copy(0,
                this.useMaxWidth ? ConstraintUtils.maxWidth(n) : Integer.MAX_VALUE, 0, childMaxHeight, 5, n));
        // The node's own width and height are the child's measured size capped at the maximum
        // constraints.
        int width = placeable.measuredWidth;
        int maxWidth = ConstraintUtils.maxWidth(n);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.measuredHeight;
        int maxHeight = ConstraintUtils.maxHeight(n);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The range is the child's overflow along the active axis. For example, vertical with a
        // child 1200 tall and max height 500 gives height 500 and range 700. Horizontal uses the
        // width difference instead.
        int scrollRange = placeable.measuredHeight - height;
        int horizontalRange = placeable.measuredWidth - width;
        if (!this.useMaxWidth) {
            scrollRange = horizontalRange;
        }
        ScrollState5 state = this.state;
        ParcelableSnapshotMutableIntState maxValue = state.maxValue;
        ParcelableSnapshotMutableIntState value = state.value;
        maxValue.r(scrollRange);
        // Clamp the current position without registering a read.
        Snapshot snapshot = SnapshotHolder.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        Snapshot previous = SnapshotHolder.enterNonObservable(snapshot);
        try {
            // Lowering the position keeps it inside a range that has shrunk. For example, value
            // 900 with a new range of 700 becomes 700, and value 400 stays 400.
            if (value.q() > scrollRange) {
                value.r(scrollRange);
            }
        } finally {
            // The finally block leaves the non-observable section, passing back the saved read
            // observer, even if the clamp throws.
            SnapshotHolder.exitNonObservable(snapshot, previous, readObserver);
        }
        ScrollState5 viewportState = this.state;
        int viewportSize = this.useMaxWidth ? height : width;
        viewportState.viewportSize.r(viewportSize);
        ScrollState5 contentState = this.state;
        int contentSize = this.useMaxWidth ? placeable.measuredHeight : placeable.measuredWidth;
        contentState.contentSize.r(contentSize);
        this.state.flagState.setValue(Boolean.FALSE);
        // The placement block gets the range and the full-size placeable, while the reported size
        // stays at the clamped width and height.
        ScrollCallback block = new ScrollCallback();
        block.owner = this;
        block.scrollRange = scrollRange;
        block.placeable = placeable;
        return measureScope.createRequest(width, height, EmptyLineMap.INSTANCE, block);
    }

    @Override
    public final int maxIntrinsicWidth(Tab2 intrinsicMeasureScope, ValueAccessor intrinsicMeasurable, int n3) {
        return intrinsicMeasurable.getMaximumAt(this.useMaxWidth ? Integer.MAX_VALUE : n3);
    }

    @Override
    public final int minIntrinsicHeight(Tab2 intrinsicMeasureScope, ValueAccessor intrinsicMeasurable, int n) {
        // The height intrinsics mirror the width ones: the given width is passed through only on
        // the vertical axis, and an unbounded width is used on the horizontal axis.
        return intrinsicMeasurable.getOffsetAt(this.useMaxWidth ? n : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(Tab2 intrinsicMeasureScope, ValueAccessor intrinsicMeasurable, int n) {
        return intrinsicMeasurable.getCountAt(this.useMaxWidth ? n : Integer.MAX_VALUE);
    }
}
