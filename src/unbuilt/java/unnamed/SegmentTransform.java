/*
 * Function that behaves by mode. A nonzero mode marks a FocusEventState with FlagKeys.MARKER and
 * returns the unit value. Mode zero maps a SortableItem to a list that gains a styled copy of the
 * same range when its value carries any annotation style.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SegmentTransform implements Function1 {
    public final byte mode;

    public SegmentTransform(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Any nonzero mode, not just 1, takes the marker branch.
        if (this.mode != 0) {
            FocusEventState state = (FocusEventState) obj;
            state.set(FlagKeys.MARKER, UnitValue.INSTANCE);
            result = UnitValue.INSTANCE;
        } else {
            SortableItem segment = (SortableItem) obj;
            Object value = segment.value;
            if (value instanceof StyledAnnotation) {
                AnnotationStyles info = ((StyledAnnotation) value).getStyles();
                // An extra segment is added only when at least one of the four styles is set; an
                // annotation with all four null yields just the original segment.
                if (info != null && (info.style != null || info.focusedStyle != null || info.hoveredStyle != null || info.pressedStyle != null)) {
                    AnnotationStyles origInfo = ((StyledAnnotation) segment.value).getStyles();
                    // Uses the base style when present; when only the focused, hovered or pressed
                    // style is set, a default TextStyleSpec filled with zeros and nulls and a
                    // final 65535 is used instead.
                    TextStyleSpec spanStyle = origInfo == null || origInfo.style == null
                            ? new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                            : origInfo.style;
                    // The original segment comes first, followed by a new segment over the same
                    // start and end that carries the chosen style.
                    return ListUtils.listOf(new SortableItem[]{
                            segment,
                            new SortableItem(segment.start, segment.end, spanStyle)
                    });
                }
            }
            // Non-annotated values, and annotations without styles, map to a one-element list.
            result = ListUtils.listOf(new SortableItem[]{segment});
        }
        return result;
    }
}
