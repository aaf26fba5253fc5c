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
            boolean z2 = view.getVisibility() == View.VISIBLE;
            boolean z3 = colorPaletteView.getVisibility() == View.VISIBLE;
            boolean z4 = brushSizeSelectorView.getVisibility() == View.VISIBLE;
            // Animate only when the visibility of a panel is about to change.
            if ((z2 != annotationToolbarState.e0 || z3 != annotationToolbarState.a0 || z4 != annotationToolbarState.Y) && annotationToolbarView.y0) {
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
                fadeTransition2.startDelay = 150L;
                transitionSet.N(fadeTransition2);
                ChangeBoundsTransition changeBoundsTransition = new ChangeBoundsTransition();
                changeBoundsTransition.excludeTarget(colorPaletteView);
                changeBoundsTransition.excludeTarget(brushSizeSelectorView);
                transitionSet.N(changeBoundsTransition);
                AnnotationToolbarBinder transitionListener = new AnnotationToolbarBinder();
                transitionListener.toolbarView = annotationToolbarView;
                transitionSet.a(transitionListener);
                ViewTransitionHelper.attachTransition(annotationToolbarView, transitionSet);
            }
        }
        int toolbarOrientation = annotationToolbarState.d0;
        ToolAttributes toolAttributes2 = annotationToolbarState.c0;
        ToolAttributes toolAttributes3 = annotationToolbarState.b0;
        boolean z5 = annotationToolbarState.e0;
        boolean z6 = annotationToolbarState.Y;
        boolean z7 = annotationToolbarState.a0;
        String str = annotationToolbarState.U;
        boolean z8 = annotationToolbarState.V;
        Integer num = (Integer) orientationHolder.value;
        if (num == null || toolbarOrientation != num.intValue()) {
            LinearLayout linearLayout = annotationToolbarView.o0;
            OrientationController orientationController = annotationToolbarView.w0;
            if (toolbarOrientation == 0) {
                orientationController.applyOrientation(1);
                linearLayout.setOrientation(1);
                brushSizeSelectorView.setOrientation(1);
            } else if (toolbarOrientation == 1) {
                orientationController.applyOrientation(0);
                linearLayout.setOrientation(0);
                brushSizeSelectorView.setOrientation(0);
            } else if (toolbarOrientation == 2) {
                orientationController.applyOrientation(1);
                linearLayout.setOrientation(1);
                brushSizeSelectorView.setOrientation(1);
            }
            ButtonGroups buttonGroups = annotationToolbarView.d0;
            (toolbarOrientation != 0
                    ? toolbarOrientation != 2 ? buttonGroups.horizontalGroup : buttonGroups.endGroup
                    : buttonGroups.startGroup).apply(annotationToolbarView.V);
            Iterator it = annotationToolbarView.a0.iterator();
            while (it.hasNext()) {
                ToolListener toolListener = (ToolListener) it.next();
                toolListener.callback.onOrientationChanged(toolbarOrientation);
            }
            orientationHolder.value = new Integer(toolbarOrientation);
        }
        boolean z;
        if (z7 || z6) {
            z = true;
        } else {
            z = false;
        }
        if (!Boolean.valueOf(z).equals(visibilityHolder.value)) {
            visibilityHolder.value = Boolean.valueOf(z);
            Iterator it2 = annotationToolbarView.b0.iterator();
            if (it2.hasNext()) {
                it2.next().getClass();
                AnnotationSet3.reportUnsupported();
                return null;
            }
        }
        if (!Boolean.valueOf(z5).equals(expandedHolder.value)) {
            expandedHolder.value = Boolean.valueOf(z5);
            Iterator it3 = annotationToolbarView.c0.iterator();
            if (it3.hasNext()) {
                it3.next().getClass();
                AnnotationSet3.reportUnsupported();
                return null;
            }
        }
        boolean z10 = z6;
        boolean z11 = z7;
        annotationToolbarView.b(z5);
        annotationToolView3.setSelected(ObjectsUtil.equalsNullSafe(str, ""));
        annotationToolView2.setSelected(ObjectsUtil.equalsNullSafe(str, "HIGHLIGHTER"));
        annotationToolView.setSelected(ObjectsUtil.equalsNullSafe(str, "ERASER"));
        AnnotationToolView annotationToolView4 = annotationToolbarView.j0;
        annotationToolView4.setEnabled(z8 && annotationToolbarState.Z);
        annotationToolView4.v(z11);
        PaletteItem paletteItem;
        if (ObjectsUtil.equalsNullSafe(str, "")) {
            paletteItem = toolAttributes3.W;
        } else if (ObjectsUtil.equalsNullSafe(str, "HIGHLIGHTER")) {
            paletteItem = toolAttributes2.W;
        } else {
            paletteItem = null;
        }
        if (paletteItem instanceof Color) {
            int i2 = ((Color) paletteItem).U;
            Drawable drawable2 = (Drawable) annotationToolbarView.u0.getValue();
            if (drawable2 != null) {
                Drawable drawable3 = (Drawable) annotationToolbarView.v0.getValue();
                if (drawable3 != null) {
                    drawable2.setTint(i2);
                    Drawable[] drawableArr = {drawable2, drawable3};
                    Drawable drawable = new LayerDrawable(drawableArr);
                    Resources resources = annotationToolView4.getResources();
                    // Render the tinted layers into a bitmap of the layer drawable's intrinsic size.
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    Rect bounds = drawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                    drawable.draw(new Canvas(createBitmap));
                    drawable.setBounds(left, top, right, bottom);
                    annotationToolView4.x(new BitmapDrawable(resources, createBitmap));
                    annotationToolView4.y(null);
                }
            }
        } else if (paletteItem instanceof Emoji) {
            annotationToolView4.x(annotationToolbarView.getContext().getDrawable(((Emoji) paletteItem).U));
            annotationToolView4.y(null);
        }
        PaletteEventBus paletteEventBus = annotationToolbarView.U;
        if (z10) {
            int sizeIndex;
            float sizeDp;
            float density;
            float sizePx;
            if (ObjectsUtil.equalsNullSafe(str, "")) {
                sizeIndex = ((AnnotationToolbarState) paletteEventBus.store.state.getValue()).b0.U;
                int value = ((Number) SizePresets.smallSizes.get(sizeIndex)).intValue();
                Context context = annotationToolbarView.getContext();
                sizeDp = value;
                density = context.getResources().getDisplayMetrics().density;
                sizePx = sizeDp * density;
            } else if (!ObjectsUtil.equalsNullSafe(str, "HIGHLIGHTER")) {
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
            paletteIndicator.indicatorSize = sizePx;
            paletteIndicator.invalidate();
        }
        brushSizeSelectorView.setVisibility(z10 ? 0 : 8);
        if (ObjectsUtil.equalsNullSafe(str, "")) {
            int i9 = toolAttributes3.V;
            colorPaletteView.M0(annotationToolbarView.s0, i9);
        } else if (ObjectsUtil.equalsNullSafe(str, "HIGHLIGHTER")) {
            int i10 = toolAttributes2.V;
            colorPaletteView.M0(annotationToolbarView.t0, i10);
        }
        colorPaletteView.setVisibility(z11 ? 0 : 8);
        annotationToolView3.setEnabled(z8);
        annotationToolView2.setEnabled(z8);
        annotationToolView.setEnabled(z8);
        annotationToolbarView.k0.setEnabled(annotationToolbarState.W && z8);
        annotationToolbarView.l0.setEnabled(annotationToolbarState.X && z8);
        annotationToolbarView.m0.setSelected(!z8);
        return n7u.a;
    }
}
