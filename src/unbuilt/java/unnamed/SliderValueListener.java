/*
 * Turns slider movements into brush selections: the float value is converted to an int index with
 * MathUtils.roundToInt, wrapped in a BrushSelection and dispatched on the PaletteEventBus held in
 * the toolbar's U field.
 */
package unnamed;

import androidx.pdf.view.annotation.AnnotationToolbarView;

import com.google.android.material.slider.Slider;

public final class SliderValueListener implements SliderValueListener2 {
    public AnnotationToolbarView toolbarView;
    public SliderValueListener(){}

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        PaletteEventBus eventBus = this.toolbarView.U;
        // The fromUser flag is ignored, so programmatic and user changes both dispatch a
        // selection.
        int n = MathUtils.roundToInt(value);
        BrushSelection brushSelection = new BrushSelection();
        brushSelection.selectedBrushIndex = n;
        eventBus.dispatch(brushSelection);
    }

    @Override
    public final void onSliderValueChanged(Slider slider, float f, boolean bl) {
        this.onValueChanged(f, bl);
    }
}
