/*
 * Collects state sets paired with ShapeAppearanceModel entries in parallel arrays, plus four tint
 * fields, and hands them all to a StateColorList in build. The first entry, or any entry with an
 * empty state set, becomes the default. The arrays start at 10 slots and grow by 10. The
 * no-argument constructor leaves the arrays null, so reset must run before addState.
 */
package unnamed;

import android.util.StateSet;

public final class ColorStateListBuilder {
    public CornerSizeOverride defaultTint;
    public CornerSizeOverride focusTint;
    public CornerSizeOverride pressedTint;
    public CornerSizeOverride disabledTint;
    public int stateCount;
    public ShapeAppearanceModel defaultDrawable;
    public ShapeAppearanceModel[] drawables;
    public int[][] stateSets;

    public ColorStateListBuilder(
            ShapeAppearanceModel defaultDrawable) {
        // reset creates the arrays first, and the wildcard entry then becomes the default.
        reset();
        addState(StateSet.WILD_CARD, defaultDrawable);
    }

    public ColorStateListBuilder() {}

    public final void addState(int[] states,
                               ShapeAppearanceModel drawable) {
        if (stateCount == 0 || states.length == 0) {
            this.defaultDrawable = drawable;
        }

        // With 10 entries stored, the 11th call copies both arrays into new ones of 20 slots.
        if (stateCount >= stateSets.length) {
            int size = stateCount;
            int[][] newStateSets = new int[size + 10][];
            System.arraycopy(stateSets, 0, newStateSets, 0, stateCount);
            stateSets = newStateSets;
            ShapeAppearanceModel[] newDrawables = new ShapeAppearanceModel[size + 10];
            System.arraycopy(drawables, 0, newDrawables, 0, stateCount);
            drawables = newDrawables;
        }

        stateSets[stateCount] = states;
        drawables[stateCount] = drawable;
        ++stateCount;
    }

    public final StateColorList build() {
        // With no entries, build returns null; otherwise the arrays are passed on without copying.
        if (stateCount == 0) {
            return null;
        }
        StateColorList list = new StateColorList();
        list.stateCount = stateCount;
        list.defaultDrawable = defaultDrawable;
        list.stateSets = stateSets;
        list.drawables = drawables;
        list.defaultTint = defaultTint;
        list.focusTint = focusTint;
        list.pressedTint = pressedTint;
        list.disabledTint = disabledTint;
        return list;
    }

    public final void reset() {
        this.defaultDrawable = new ShapeAppearanceModel();
        this.stateSets = new int[10][];
        this.drawables = new ShapeAppearanceModel[10];
        this.stateCount = 0;
    }
}
