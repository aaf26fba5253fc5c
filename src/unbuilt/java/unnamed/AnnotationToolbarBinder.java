/*
 * Tab listener bound to an annotation toolbar view. When a tab is added it reads the toolbar's
 * current state and shows or hides the color palette, brush size selector and edit-related child
 * views to match it. When a tab is removed it posts a runnable to the brush slider and one to the
 * color palette, but only for whichever of them is visible. Attach, detach and reset do nothing.
 */
package unnamed;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.pdf.view.annotation.brush.BrushSizeSelectorView;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;

import com.google.android.material.slider.Slider;

public final class AnnotationToolbarBinder implements TabListener {
    public AnnotationToolbarView toolbar;

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onAddTab(Transition2 tab) {
        AnnotationToolbarView annotationToolbarView = this.toolbar;
        // The state value is read fresh on every call, so visibility always follows the latest
        // state at the time the tab is added.
        AnnotationToolbarState toolbarState = (AnnotationToolbarState) annotationToolbarView.U.b.U.getValue();
        View colorPaletteView = annotationToolbarView.q0;
        boolean showColorPalette = toolbarState.a0;
        boolean editing = toolbarState.e0;
        colorPaletteView.setVisibility(showColorPalette ? View.VISIBLE : View.GONE);
        annotationToolbarView.p0.setVisibility(toolbarState.Y ? View.VISIBLE : View.GONE);
        // e0 and f0 show only while editing and n0 only while not editing, so the two groups are
        // never visible together.
        annotationToolbarView.e0.setVisibility(editing ? View.VISIBLE : View.GONE);
        annotationToolbarView.f0.setVisibility(editing ? View.VISIBLE : View.GONE);
        annotationToolbarView.n0.setVisibility(!editing ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onRemoveTab(Transition2 tab) {
        AnnotationToolbarView annotationToolbarView = this.toolbar;
        BrushSizeSelectorView brushSizeSelectorView = annotationToolbarView.p0;
        // Work is queued only for visible views; post runs the runnable later on the view's
        // message queue, not during this call.
        if (brushSizeSelectorView.getVisibility() == View.VISIBLE) {
            Slider slider = brushSizeSelectorView.U;
            SliderPostRunnable sliderRunnable = new SliderPostRunnable();
            sliderRunnable.slider = slider;
            slider.post(sliderRunnable);
        }
        ColorPaletteView colorPaletteView = annotationToolbarView.q0;
        if (colorPaletteView.getVisibility() == View.VISIBLE) {
            colorPaletteView.getClass();
            ColorPalettePostRunnable paletteRunnable = new ColorPalettePostRunnable();
            paletteRunnable.palette = colorPaletteView;
            colorPaletteView.post(paletteRunnable);
        }
    }

    @Override
    public final void onReset() {
    }
}
