/*
 * Builds the drag anchors of a modal sheet from its measured size and layout constraints, and
 * picks the position the sheet should settle on. invoke reads the sheet height out of the packed
 * size and passes it, the max height and the shared sheetState to an AnchorSetup.
 * AnchorSetup.apply fills an AnchorsBuilder whose position array starts as five NaN slots. Only
 * the first keys.size() positions are kept and paired with the keys in a DraggableAnchorMap. The
 * sheet's current position then picks the target, falling back when the preferred anchor is
 * missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ExpandedStateResolver implements TwoArgFunction {
    public ModalSheetState sheetState;

    @Override
    public final Object invoke(Object o, Object o1) {
        ModalSheetState state = sheetState;
        PackedSize packedSize = (PackedSize) o;
        float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints) o1).value);
        // The low 32 bits of the packed size hold the height
        float sheetHeight = (int) (packedSize.packedValue & 0xffffffffL);
        AnchorSetup setup = new AnchorSetup();
        setup.maxHeight = maxHeight;
        setup.sheetState = state;
        setup.sheetHeight = sheetHeight;
        Function1 defaultCallback = DefaultCallbacks.DEFAULT;
        AnchorsBuilder builder = new AnchorsBuilder();
        builder.keys = new ArrayList<>();
        // The builder has room for five positions, each NaN until setup.apply writes one; apply
        // may add fewer keys than that.
        float[] positions = new float[5];
        for (int i = 0; i < 5; i++) {
            positions[i] = Float.NaN;
        }
        builder.positions = positions;
        setup.apply(builder);
        ArrayList keys = builder.keys;
        float[] allPositions = builder.positions;
        int count = keys.size();
        // The key count is checked against the array length before the copy; copyOfRange would
        // otherwise pad the result with zeros.
        ArrayChecks.checkIndex(count, allPositions.length);
        // Keeps one position per key, e.g. two keys give a two-element array holding slots 0 and
        // 1.
        float[] trimmed = Arrays.copyOfRange(allPositions, 0, count);
        DraggableAnchorMap anchors = new DraggableAnchorMap(keys, trimmed);
        // Ordinal 0 keeps Hidden. Ordinal 1 targets Expanded if that anchor exists, else Hidden.
        // Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden. Any other ordinal goes to
        // Errors.unreachable.
        int ordinal = ((SheetPosition) state.anchoredState.currentValue.getValue()).ordinal();
        SheetPosition target = SheetPosition.Hidden;
        if (ordinal != 0) {
            SheetPosition expanded = SheetPosition.Expanded;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.unreachable();
                    return null;
                }
                SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                if (anchors.hasAnchor(partiallyExpanded)) {
                    target = partiallyExpanded;
                } else if (anchors.hasAnchor(expanded)) {
                    target = expanded;
                }
            } else if (anchors.hasAnchor(expanded)) {
                target = expanded;
            }
        }
        return new AnchorResult(anchors, target);
    }
}
