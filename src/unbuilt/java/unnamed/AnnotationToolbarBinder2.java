/*
 * Applies each emitted AnnotationToolbarState to an AnnotationToolbarView. It updates orientation,
 * panel visibility, expansion, tool selection, the color preview, brush size and enabled states.
 * Three StateHolder4 fields remember the last orientation, panel visibility and expansion that
 * were applied, so layout work and listener dispatch run only when one of those values changes.
 * When y0 is true and a panel's visibility is about to change, a transition set is attached before
 * the views are modified. emit returns n7u.a after a full update and null when it stops early.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.pdf.view.annotation.brush.BrushSizeSelectorView;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.pdf.view.annotation.colorpalette.model.Color;
import androidx.pdf.view.annotation.colorpalette.model.Emoji;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.pdf.view.annotation.state.ToolAttributes;
import androidx.pdf.view.annotation.tool.AnnotationToolView;

import java.util.Iterator;

public final class AnnotationToolbarBinder2 implements AnnotationEmitter {

    public StateHolder4 expandedHolder;
    public StateHolder4 visibilityHolder;
    public StateHolder4 orientationHolder;

    public AnnotationToolbarView toolbarView;

    @Override // AnnotationEmitter
    public final Object emit(Object obj, uk6 continuation) {
        AnnotationToolbarState annotationToolbarState = (AnnotationToolbarState) obj;
        StateHolder4 expandedHolder = this.expandedHolder;
        StateHolder4 visibilityHolder = this.visibilityHolder;
        StateHolder4 orientationHolder = this.orientationHolder;
        AnnotationToolbarView annotationToolbarView = this.toolbarView;
        boolean assertionsOff = AnnotationToolbarView.$assertionsOff;
        BrushSizeSelectorView brushSizeSelectorView = annotationToolbarView.p0;
        AnnotationToolView annotationToolView = annotationToolbarView.i0;
        AnnotationToolView annotationToolView2 = annotationToolbarView.h0;
        AnnotationToolView annotationToolView3 = annotationToolbarView.g0;
        ColorPaletteView colorPaletteView = annotationToolbarView.q0;
        View view = annotationToolbarView.f0;
        if (annotationToolbarView.y0) {
            // Current visibility is read before any view is updated, so it can be compared with
            // the incoming state.
            boolean expandedShown = view.getVisibility() == View.VISIBLE;
            boolean paletteShown = colorPaletteView.getVisibility() == View.VISIBLE;
            boolean brushSizesShown = brushSizeSelectorView.getVisibility() == View.VISIBLE;
            // Animate only when the visibility of a panel is about to change.
            if ((expandedShown != annotationToolbarState.e0 || paletteShown != annotationToolbarState.a0 || brushSizesShown != annotationToolbarState.Y) && annotationToolbarView.y0) {
                rut transitionSet = new rut();
                transitionSet.Q(0);
                transitionSet.O(300L);
                transitionSet.P(new DecelerateInterpolator());
                FadeTransition fadeTransition = new FadeTransition();
                fadeTransition.addTarget(annotationToolbarView.n0);
                fadeTransition.addTarget(view);
                transitionSet.N(fadeTransition);
                FadeTransition fadeTransition2 = new FadeTransition(1);
                fadeTransition2.addTarget(colorPaletteView);
                fadeTransition2.addTarget(brushSizeSelectorView);
                // The palette and brush selector fade is delayed by 150 relative to the first
                // fade.
                fadeTransition2.startDelay = 150L;
                transitionSet.N(fadeTransition2);
                ChangeBoundsTransition changeBoundsTransition = new ChangeBoundsTransition();
                // Bounds changes leave out the palette and brush selector, so those two only fade.
                changeBoundsTransition.excludeTarget(colorPaletteView);
                changeBoundsTransition.excludeTarget(brushSizeSelectorView);
                transitionSet.N(changeBoundsTransition);
                AnnotationToolbarBinder transitionListener = new AnnotationToolbarBinder();
                transitionListener.toolbarView = annotationToolbarView;
                transitionSet.a(transitionListener);
                // The transition is attached before any view property below changes.
                ViewTransitionHelper.attachTransition(annotationToolbarView, transitionSet);
            }
        }
        int toolbarOrientation = annotationToolbarState.d0;
        ToolAttributes toolAttributes2 = annotationToolbarState.c0;
        ToolAttributes toolAttributes3 = annotationToolbarState.b0;
        boolean expanded = annotationToolbarState.e0;
        boolean brushSizesVisible = annotationToolbarState.Y;
        boolean paletteVisible = annotationToolbarState.a0;
        String selectedTool = annotationToolbarState.U;
        boolean toolsEnabled = annotationToolbarState.V;
        Integer num = (Integer) orientationHolder.value;
        // A null holder value means no orientation has been applied yet, so the first emit always
        // runs this block.
        if (num == null || toolbarOrientation != num.intValue()) {
            LinearLayout linearLayout = annotationToolbarView.o0;
            OrientationController orientationController = annotationToolbarView.w0;
            // Orientations 0 and 2 both use a vertical layout and 1 uses a horizontal one. Any
            // other value leaves the layouts alone but still applies the horizontal button group,
            // notifies listeners and is stored.
            if (toolbarOrientation == 0) {
                orientationController.applyOrientation(1);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                brushSizeSelectorView.setOrientation(1);
            } else if (toolbarOrientation == 1) {
                orientationController.applyOrientation(0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                brushSizeSelectorView.setOrientation(0);
            } else if (toolbarOrientation == 2) {
                orientationController.applyOrientation(1);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                brushSizeSelectorView.setOrientation(1);
            }
            // 0 picks startGroup, 2 picks endGroup, and every other value picks horizontalGroup.
            ButtonGroups buttonGroups = annotationToolbarView.d0;
            (toolbarOrientation != 0
                    ? toolbarOrientation != 2 ? buttonGroups.horizontalGroup : buttonGroups.endGroup
                    : buttonGroups.startGroup).apply(annotationToolbarView.V);
            Iterator it = annotationToolbarView.a0.iterator();
            while (it.hasNext()) {
                ToolListener toolListener = (ToolListener) it.next();
                toolListener.callback.onOrientationChanged(toolbarOrientation);
            }
            // The value is stored only after every orientation listener has been called.
            orientationHolder.value = new Integer(toolbarOrientation);
        }
        boolean panelVisible;
        if (paletteVisible || brushSizesVisible) {
            panelVisible = true;
        } else {
            panelVisible = false;
        }
        // Boolean.equals is false against the initial null holder value, so the first emit counts
        // as a change.
        if (!Boolean.valueOf(panelVisible).equals(visibilityHolder.value)) {
            visibilityHolder.value = Boolean.valueOf(panelVisible);
            Iterator it2 = annotationToolbarView.b0.iterator();
            // If any listener is registered, reportUnsupported is called and emit returns null at
            // once, which skips the rest of the update. The holder was updated first, so the next
            // emit with the same value passes through. With no listeners, the update continues.
            if (it2.hasNext()) {
                it2.next().getClass();
                AnnotationSet3.reportUnsupported();
                return null;
            }
        }
        // Same pattern for expansion, with its own holder and the c0 listener list.
        if (!Boolean.valueOf(expanded).equals(expandedHolder.value)) {
            expandedHolder.value = Boolean.valueOf(expanded);
            Iterator it3 = annotationToolbarView.c0.iterator();
            if (it3.hasNext()) {
                it3.next().getClass();
                AnnotationSet3.reportUnsupported();
                return null;
            }
        }
        annotationToolbarView.b(expanded);
        // Each of the three tool views is selected only when selectedTool matches its own name.
        annotationToolView3.setSelected(ObjectsUtil.equalsNullSafe(selectedTool, ""));
        annotationToolView2.setSelected(ObjectsUtil.equalsNullSafe(selectedTool, "HIGHLIGHTER"));
        annotationToolView.setSelected(ObjectsUtil.equalsNullSafe(selectedTool, "ERASER"));
        AnnotationToolView annotationToolView4 = annotationToolbarView.j0;
        // This button also needs annotationToolbarState.Z to be true, not just toolsEnabled.
        annotationToolView4.setEnabled(toolsEnabled && annotationToolbarState.Z);
        annotationToolView4.v(paletteVisible);
        PaletteItem paletteItem;
        // The preview item comes from toolAttributes3 for the empty tool name and from
        // toolAttributes2 for HIGHLIGHTER. Any other tool, such as ERASER, gets null, which
        // matches neither branch below and leaves the preview as it was.
        if (ObjectsUtil.equalsNullSafe(selectedTool, "")) {
            paletteItem = toolAttributes3.W;
        } else if (ObjectsUtil.equalsNullSafe(selectedTool, "HIGHLIGHTER")) {
            paletteItem = toolAttributes2.W;
        } else {
            paletteItem = null;
        }
        if (paletteItem instanceof Color) {
            int color = ((Color) paletteItem).U;
            Drawable drawable2 = (Drawable) annotationToolbarView.u0.getValue();
            // Both layers must be present. If either value is null, the preview is not rebuilt.
            if (drawable2 != null) {
                Drawable drawable3 = (Drawable) annotationToolbarView.v0.getValue();
                if (drawable3 != null) {
                    drawable2.setTint(color);
                    Drawable[] drawableArr = {drawable2, drawable3};
                    Drawable drawable = new LayerDrawable(drawableArr);
                    Resources resources = annotationToolView4.getResources();
                    // Render the tinted layers into a bitmap of the layer drawable's intrinsic size.
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // The original bounds are saved so they can be restored after drawing with
                    // temporary bounds at the origin.
                    Rect bounds = drawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    // Bitmap.createBitmap throws if either intrinsic dimension is not positive.
                    // For example, a 24 by 24 layer stack gives a 24 by 24 ARGB_8888 bitmap.
                    Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    drawable.draw(new Canvas(createBitmap));
                    drawable.setBounds(left, top, right, bottom);
                    annotationToolView4.x(new BitmapDrawable(resources, createBitmap));
                    annotationToolView4.y(null);
                }
            }
        } else if (paletteItem instanceof Emoji) {
            // An Emoji item holds a drawable resource id, which is shown directly with no tint.
            annotationToolView4.x(annotationToolbarView.getContext().getDrawable(((Emoji) paletteItem).U));
            annotationToolView4.y(null);
        }
        PaletteEventBus paletteEventBus = annotationToolbarView.U;
        // All brush size work is skipped while the selector is hidden.
        if (brushSizesVisible) {
            int sizeIndex;
            float sizeDp;
            float density;
            float sizePx;
            if (ObjectsUtil.equalsNullSafe(selectedTool, "")) {
                // The index is read from the store's current state, not from the emitted state. It
                // must be within the preset list, or get throws. The preset is in dp and is scaled
                // by density; for example, 4 at density 2.5 gives 10 px.
                sizeIndex = ((AnnotationToolbarState) paletteEventBus.store.state.getValue()).b0.U;
                int value = ((Number) SizePresets.smallSizes.get(sizeIndex)).intValue();
                Context context = annotationToolbarView.getContext();
                sizeDp = value;
                density = context.getResources().getDisplayMetrics().density;
                sizePx = sizeDp * density;
            } else if (!ObjectsUtil.equalsNullSafe(selectedTool, "HIGHLIGHTER")) {
                // Any other tool gets index 0 and a size of 0 px.
                sizePx = 0.0f;
                sizeIndex = 0;
            } else {
                sizeIndex = ((AnnotationToolbarState) paletteEventBus.store.state.getValue()).c0.U;
                int value2 = ((Number) SizePresets.largeSizes.get(sizeIndex)).intValue();
                Context context = annotationToolbarView.getContext();
                sizeDp = value2;
                density = context.getResources().getDisplayMetrics().density;
                sizePx = sizeDp * density;
            }
            brushSizeSelectorView.U.D(sizeIndex);
            PaletteIndicator paletteIndicator = brushSizeSelectorView.V;
            // invalidate makes the indicator redraw at the new pixel size.
            paletteIndicator.indicatorSize = sizePx;
            paletteIndicator.invalidate();
        }
        brushSizeSelectorView.setVisibility(brushSizesVisible ? View.VISIBLE : View.GONE);
        // For any other tool, the palette keeps the contents it already had.
        if (ObjectsUtil.equalsNullSafe(selectedTool, "")) {
            colorPaletteView.M0(annotationToolbarView.s0, toolAttributes3.V);
        } else if (ObjectsUtil.equalsNullSafe(selectedTool, "HIGHLIGHTER")) {
            colorPaletteView.M0(annotationToolbarView.t0, toolAttributes2.V);
        }
        colorPaletteView.setVisibility(paletteVisible ? View.VISIBLE : View.GONE);
        annotationToolView3.setEnabled(toolsEnabled);
        annotationToolView2.setEnabled(toolsEnabled);
        annotationToolView.setEnabled(toolsEnabled);
        // These two buttons also depend on the state's W and X values, in that order.
        annotationToolbarView.k0.setEnabled(annotationToolbarState.W && toolsEnabled);
        annotationToolbarView.l0.setEnabled(annotationToolbarState.X && toolsEnabled);
        // This view is selected exactly when tools are disabled.
        annotationToolbarView.m0.setSelected(!toolsEnabled);
        return n7u.a;
    }
}
