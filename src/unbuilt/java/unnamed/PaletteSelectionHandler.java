/*
 * Handles a palette item tap by index. It looks up the item, tells the click listener, and moves
 * the selection, asking the logger to refresh the old and new rows.
 */
package unnamed;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

import kotlin.jvm.functions.Function1;

public final class PaletteSelectionHandler extends FunctionBase implements Function1 {
    @Override
    public Object invoke(Object int_)
    {
        int i = ((Number) int_).intValue();
        PaletteSelectionState paletteSelectionState = (PaletteSelectionState)this.receiver;
        // An index outside the palette's item list makes get throw before the listener is told.
        final PaletteItem paletteItem = (PaletteItem) paletteSelectionState.palette.items.get(i);
        ((ColorPaletteClickListener)paletteSelectionState.listener).q((Integer)i, paletteItem);
        EventLogger eventLogger = paletteSelectionState.logger;
        int n2;
        // Example: selected 2, tap 5. selectedIndex becomes 5, and rows 2 and 5 are refreshed.
        // Tapping 5 again refreshes nothing.
        if (i != (n2 = paletteSelectionState.selectedIndex)) {
            paletteSelectionState.selectedIndex = i;
            // -1 means nothing was selected, so only the new row is refreshed.
            if (n2 != -1) {
                eventLogger.notifyRangeChanged(n2, 1, "SelectionUpdated");
            }
            eventLogger.notifyRangeChanged(paletteSelectionState.selectedIndex, 1, "SelectionUpdated");
        }
        return UnitValue.INSTANCE;
    }

    public PaletteSelectionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
