/*
 * Builds bottom-sheet anchor positions. Hidden sits at startY. Expanded sits at startY minus the
 * drag height, never below 0. PartiallyExpanded sits between them when supported. No anchor other
 * than Hidden is added when the drag height is zero.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SheetAnchorsUpdater implements Function1 {
    public float startY;
    public Easing anchorState;
    public float dragHeight;

    @Override
    public final Object invoke(Object obj) {
        float currentMax = this.startY;
        Easing anchorState = this.anchorState;
        float dragHeightFromYOffset = this.dragHeight;
        ScoredValueList handler = (ScoredValueList) obj;
        handler.add(SheetValue.Hidden, currentMax);
        Set set = anchorState.supportedValues;
        SheetValue sheetValue = SheetValue.PartiallyExpanded;
        if (set.contains(sheetValue) && dragHeightFromYOffset != 0.0f) {
            boolean skipHiddenState = anchorState.skipHiddenState;
            // Example: startY 1000, dragHeight 800, no skip gives 800 > 500, so partial at 500 and
            // expanded at 200. With skipHiddenState and dragHeight 400, partial is at 1000 -
            // min(500, 200) = 800.
            if (skipHiddenState || dragHeightFromYOffset > currentMax / 2) {
                handler.add(sheetValue, currentMax - (skipHiddenState ? Math.min(currentMax / 2, dragHeightFromYOffset / 2) : currentMax / 2));
            }
        }
        if (dragHeightFromYOffset != 0.0f) {
            handler.add(SheetValue.Expanded, Math.max(0.0f, currentMax - dragHeightFromYOffset));
        }
        return UnitValue.INSTANCE;
    }
}
