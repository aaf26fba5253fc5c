/*
 * Turns a palette selection into a ColorSelected event that carries the chosen index and item, and
 * posts it on the toolbar's event bus.
 */
package unnamed;

import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

public final class ColorPaletteClickListener implements Function2 {

  @Override
  public final Object onColorSelected(Object index, Object item) {
    int selectedIndex = (Integer) index;
    PaletteItem paletteItem = (PaletteItem) item;
    AnnotationToolbarHolder holder = mPaletteView.K1;
    // When the holder read from the palette view is null, the selection is dropped without an
    // event.
    if (holder != null) {
      PaletteEventBus bus = holder.toolbar.eventBus;
      ColorSelected selected = new ColorSelected();
      selected.selectedColorIndex = selectedIndex;
      selected.paletteItem = paletteItem;
      bus.post(selected);
    }
    // The Unit singleton is returned because the result carries no value.
    return UnitValue.INSTANCE;
  }

  public ColorPaletteView mPaletteView;
}
