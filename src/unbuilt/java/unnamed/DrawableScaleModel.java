/*
 * Component model that draws one Drawable under an ImageView ScaleType. Render data flows through
 * its methods: loadStyle fills drawable and scale type from style attributes, and onMeasure sizes
 * from the drawable's intrinsic size and aspect ratio. onBoundsDefined picks a draw size and an
 * optional matrix and stores them in ImageRenderData. onMount then hands the drawable and matrix
 * to a WrappingDrawable, and onBind sets its bounds from the stored size, so it needs
 * onBoundsDefined to have run. shouldUpdate and isEquivalentTo decide when two models differ, and
 * onUnmount clears the WrappingDrawable so it can be mounted again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View.MeasureSpec;
import android.widget.ImageView.ScaleType;

public final class DrawableScaleModel extends NamedFunctionExpression {

    /**
     * A null drawable makes onMeasure report 0x0 and makes onBoundsDefined fill the padded bounds.
     */
    @ComparisonType(type = 13)
    @ResProp(resType = ResType.DRAWABLE)
    public Drawable drawable;

    /**
     * A null scale type is treated as FIT_CENTER when the matrix is computed.
     */
    @ComparisonType(type = 13)
    @ResProp(resType = ResType.NONE)
    public ScaleType scaleType;

    @Override
    public final int getMountType() {
        return 2;
    }

    @Override
    public final boolean isEquivalentTo(BuiltMessage component) {
        boolean result = true;
        // Equivalent when it is the same instance, or the same class with equal drawable and scale
        // type; two nulls count as equal.
        if (this != component) {
            if (component == null || ((Object) this).getClass() != component.getClass()) {
                result = false;
            } else {
                DrawableScaleModel other = (DrawableScaleModel) component;
                if (this.drawable != null
                        ? this.drawable.equals(other.drawable)
                        : other.drawable == null) {
                    if (this.scaleType != null
                            ? this.scaleType.equals(other.scaleType)
                            : other.scaleType == null) {
                        return result;
                    }
                }
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final boolean usesRenderData() {
        return true;
    }

    @Override
    public final BuiltMessage makeShallowCopy() {
        return (DrawableScaleModel) super.makeShallowCopy();
    }

    @Override
    public final void onBind(
            ComponentContext2 componentContext,
            Object componentRenderer,
            DialogModel renderModel) {
        WrappingDrawable renderState = (WrappingDrawable) componentRenderer;
        ImageRenderData data = (ImageRenderData) renderModel;
        // Width and height are unboxed here, so onBoundsDefined must have stored them first.
        Integer boundsWidth = data.width;
        Integer boundsHeight = data.height;
        ScaleType[] scaleTypeValues = ScaleTypes.values;
        int width = boundsWidth;
        int height = boundsHeight;
        Drawable wrappedDrawable = renderState.wrapped;
        if (wrappedDrawable != null) {
            // Bounds start at the origin and take the size chosen in onBoundsDefined.
            wrappedDrawable.setBounds(0, 0, width, height);
        }
    }

    @Override
    public final void onBoundsDefined(
            ComponentContext2 componentContext,
            AccessibilityNodeContext dimensionsContext,
            DialogModel dimensionsModel) {
        Drawable resolvedDrawable = this.drawable;
        ScaleType resolvedScaleType = this.scaleType;
        ScaleType[] scaleTypeValues = ScaleTypes.values;
        int width = 0;
        int height = 0;
        DrawableMatrix matrix = null;

        // The horizontal and vertical padding totals are subtracted from the bounds to get the
        // content area.
        int containerHorizontalExtent =
                dimensionsContext.getPaddingLeft() + dimensionsContext.getPaddingRight();
        int containerVerticalExtent =
                dimensionsContext.getPaddingTop() + dimensionsContext.getPaddingBottom();
        // FIT_XY, a missing drawable, or a drawable without a positive intrinsic size simply fills
        // the content area with no matrix; e.g. 200x100 bounds with 10 padding on each side give
        // 180x80.
        if (ScaleType.FIT_XY == resolvedScaleType
                || resolvedDrawable == null
                || resolvedDrawable.getIntrinsicWidth() <= 0
                || resolvedDrawable.getIntrinsicHeight() <= 0) {
            width = dimensionsContext.getWidth() - containerHorizontalExtent;
            height = dimensionsContext.getHeight() - containerVerticalExtent;
        } else {
            int measuredWidth =
                    dimensionsContext.getWidth() - containerHorizontalExtent;
            int measuredHeight = dimensionsContext.getHeight() - containerVerticalExtent;

            ScaleType scaleType =
                    (resolvedScaleType != null)
                            ? resolvedScaleType
                            : ScaleType.FIT_CENTER;
            int intrinsicWidth = resolvedDrawable.getIntrinsicWidth();
            int intrinsicHeight = resolvedDrawable.getIntrinsicHeight();
            // A matrix is needed only for a scaling type (not FIT_XY or MATRIX) whose content size
            // differs from the intrinsic size; otherwise the drawable is drawn at its intrinsic
            // size with no matrix.
            boolean requiresMatrix =
                    intrinsicWidth > 0
                            && intrinsicHeight > 0
                            && ScaleType.FIT_XY != scaleType
                            && ScaleType.MATRIX != scaleType
                            && (measuredWidth != intrinsicWidth
                                    || measuredHeight != intrinsicHeight);

            if (!requiresMatrix) {
                width = resolvedDrawable.getIntrinsicWidth();
                height = resolvedDrawable.getIntrinsicHeight();
            } else {
                matrix = new DrawableMatrix();

                if (ScaleType.CENTER == scaleType) {
                    // CENTER only translates, centering the unscaled drawable; e.g. 50x50 in a
                    // 100x80 area moves by (25, 15). Clipping is requested when the drawable
                    // overflows either axis.
                    matrix.setTranslate(
                            MathUtils.round((measuredWidth - intrinsicWidth) * 0.5f),
                            MathUtils.round((measuredHeight - intrinsicHeight) * 0.5f));

                    matrix.shouldClipRect = intrinsicWidth > measuredWidth
                            || intrinsicHeight > measuredHeight;
                } else if (ScaleType.CENTER_CROP == scaleType) {
                    float scale;
                    float dx = 0;
                    float dy = 0;

                    // Cross-multiplying compares aspect ratios without division. A relatively
                    // wider drawable scales to fill the height and is centered horizontally;
                    // otherwise it fills the width. E.g. 200x100 into 100x100: 200*100 > 100*100,
                    // so scale 1.0, dx = (100-200)*0.5 = -50, and the overflow is clipped.
                    if (intrinsicWidth * measuredHeight
                            > measuredWidth * intrinsicHeight) {
                        scale = (float) measuredHeight / (float) intrinsicHeight;
                        dx = (measuredWidth - intrinsicWidth * scale) * 0.5f;
                    } else {
                        scale = (float) measuredWidth / (float) intrinsicWidth;
                        dy = (measuredHeight - intrinsicHeight * scale) * 0.5f;
                    }

                    matrix.setScale(scale, scale);
                    matrix.postTranslate(
                            MathUtils.round(dx),
                            MathUtils.round(dy));
                    matrix.shouldClipRect = true;
                } else if (ScaleType.CENTER_INSIDE == scaleType) {
                    float scale;
                    float dx;
                    float dy;

                    // CENTER_INSIDE never enlarges: a drawable that fits stays at scale 1 and is
                    // only centered, otherwise the smaller ratio shrinks it to fit. E.g. 200x100
                    // into 100x100 gives min(0.5, 1.0) = 0.5, size 100x50, dx = 0, dy = 25.
                    if (intrinsicWidth <= measuredWidth
                            && intrinsicHeight <= measuredHeight) {
                        scale = 1.0f;
                    } else {
                        scale = Math.min(
                                (float) measuredWidth / (float) intrinsicWidth,
                                (float) measuredHeight / (float) intrinsicHeight);
                    }

                    dx = MathUtils.round((measuredWidth - intrinsicWidth * scale) * 0.5f);
                    dy = MathUtils.round((measuredHeight - intrinsicHeight * scale) * 0.5f);

                    matrix.setScale(scale, scale);
                    matrix.postTranslate(dx, dy);
                } else {
                    // The FIT_ types map to Matrix.ScaleToFit, and setRectToRect builds the scale
                    // and offset from the intrinsic rect to the content rect.
                    RectF src = new RectF();
                    RectF dst = new RectF();

                    src.set(0, 0, intrinsicWidth, intrinsicHeight);
                    dst.set(0, 0, measuredWidth, measuredHeight);

                    ScaleToFit stf;
                    switch (scaleType) {
                        case FIT_START:
                            stf = ScaleToFit.START;
                            break;
                        case FIT_END:
                            stf = ScaleToFit.END;
                            break;
                        case FIT_CENTER:
                            stf = ScaleToFit.CENTER;
                            break;
                        case FIT_XY:
                            stf = ScaleToFit.FILL;
                            break;
                        default:
                            Failures.throwIllegalArgument("Only FIT_... values allowed");
                            return;
                    }

                    matrix.setRectToRect(src, dst, stf);
                }
                // Even with a matrix the draw size stays intrinsic; the matrix maps it into the
                // content area.
                width = resolvedDrawable.getIntrinsicWidth();
                height = resolvedDrawable.getIntrinsicHeight();
            }
        }

        ImageRenderData model = (ImageRenderData) dimensionsModel;

        // The matrix stays null when no scaling or offset is needed, so mount then passes null.
        model.matrix = matrix;

        model.width = width;
        model.height = height;
    }

    @Override
    public final Object createMountContent(Context appContext) {
        ScaleType[] scaleTypeValues = ScaleTypes.values;
        return new WrappingDrawable();
    }

    @Override
    public final void loadStyle(ComponentContext2 componentContext) {
        ScaleType[] scaleTypeValues = ScaleTypes.values;
        Drawable drawable = null;

        ScaleType scaleType = null;

        // Style attribute index 0 supplies the drawable resource, and index 1 supplies an ordinal
        // into the ScaleType values.
        TypedArray typedArray = componentContext.obtainStyledAttributes(StyleableIds.imageAttrs);
        for (int i = 0, count = typedArray.getIndexCount(); i < count; i++) {
            int attrIdx = typedArray.getIndex(i);
            if (attrIdx == 0) {
                int resourceId = typedArray.getResourceId(attrIdx, 0);
                drawable = componentContext.androidContext.getResources().getDrawable(resourceId);
            } else if (attrIdx == 1) {
                scaleType = ScaleTypes.values[typedArray.getInteger(attrIdx, -1)];
            }
        }
        typedArray.recycle();

        // Only attributes that were found override the fields; absent ones leave the current
        // values in place.
        if (null != drawable) {
            this.drawable = drawable;
        }
        if (null != scaleType) {
            this.scaleType = scaleType;
        }
    }

    @Override
    public final void onMeasure(
            ComponentContext2 componentContext,
            AccessibilityNodeContext dimensionsContext,
            int widthSpec,
            int heightSpec,
            ImageSize imageSize,
            DialogModel measureModel) {
        Drawable drawable = this.drawable;
        ScaleType[] scaleTypeValues = ScaleTypes.values;

        // With no usable drawable the component measures 0x0.
        if (drawable == null
                || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            imageSize.width = 0;
            imageSize.height = 0;
        } else {
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // When both specs are UNSPECIFIED, the intrinsic size is reported as is.
            if (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                    && MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
                imageSize.width = intrinsicWidth;
                imageSize.height = intrinsicHeight;
            } else {
                // An AT_MOST limit above the intrinsic size is tightened to it, so the image is
                // not measured larger; e.g. AT_MOST 500 with intrinsic width 120 becomes AT_MOST
                // 120.
                if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST
                        && MeasureSpec.getSize(widthSpec) > intrinsicWidth) {
                    widthSpec = MeasureSpec.makeMeasureSpec(intrinsicWidth, MeasureSpec.AT_MOST);
                }
                if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST
                        && MeasureSpec.getSize(heightSpec) > intrinsicHeight) {
                    heightSpec = MeasureSpec.makeMeasureSpec(intrinsicHeight, MeasureSpec.AT_MOST);
                }
                // The intrinsic aspect ratio then fixes the size within the specs; e.g. a 120x60
                // drawable gives 2.0.
                MeasureSpecUtils.applyAspectRatio(
                        widthSpec, heightSpec, (float) intrinsicWidth / intrinsicHeight, imageSize);
            }
        }
    }

    @Override
    public final void onMount(
            ComponentContext2 componentContext,
            Object componentRenderer,
            DialogModel renderModel) {
        WrappingDrawable renderState = (WrappingDrawable) componentRenderer;
        Drawable wrappedDrawable = this.drawable;
        DrawableMatrix drawingMatrix = ((ImageRenderData) renderModel).matrix;

        ScaleType[] scaleTypeValues = ScaleTypes.values;

        // The drawable and the matrix computed in onBoundsDefined are handed over together.
        renderState.setWrapped(wrappedDrawable, drawingMatrix);
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final void onUnmount(ComponentContext2 componentContext, Object componentRenderer) {
        WrappingDrawable renderState = (WrappingDrawable) componentRenderer;

        ScaleType[] scaleTypeValues = ScaleTypes.values;
        // The drawable is hidden and its callback detached before it is dropped, and then matrix
        // and clipping return to their defaults.
        if (null != renderState.wrapped) {
            renderState.setWrappedVisible(false, false);
            renderState.wrapped.setCallback(null);
        }
        renderState.wrapped = null;
        renderState.matrix = null;
        renderState.clipToBounds = false;
    }

    @Override
    public final void copyRenderData(DialogModel targetModel, DialogModel sourceModel) {
        ImageRenderData target = (ImageRenderData) targetModel;
        ImageRenderData source = (ImageRenderData) sourceModel;

        // Copies only the three layout outputs: width, height and matrix.
        target.height = source.height;
        target.matrix = source.matrix;
        target.width = source.width;
    }

    @Override
    public final int poolSize() {
        return 30;
    }

    @Override
    public final DialogModel createRenderData() {
        return new ImageRenderData();
    }

    @Override
    public final boolean shouldUpdate(
            BuiltMessage previousComponent,
            CloneableBase previousComponentContext,
            BuiltMessage nextComponent,
            CloneableBase nextComponentContext) {

        // Either component may be null and is then treated as having a null drawable and scale
        // type.
        DrawableScaleModel previous = (DrawableScaleModel) previousComponent;
        DrawableScaleModel next = (DrawableScaleModel) nextComponent;

        ScaleType previousScaleType =
                (null == previous) ? null : previous.scaleType;
        ScaleType nextScaleType = (null == next) ? null : next.scaleType;
        Drawable previousDrawable = (null == previous) ? null : previous.drawable;
        Drawable nextDrawable = (null == next) ? null : next.drawable;

        ScaleType[] scaleTypeValues = ScaleTypes.values;

        // Scale types are enum constants, so comparing identity is enough; drawables go through
        // DrawableUtils.isEquivalentTo, and a change in either forces an update.
        return nextScaleType != previousScaleType
                || !DrawableUtils.isEquivalentTo(nextDrawable, previousDrawable);
    }

    public DrawableScaleModel(String simpleName) {
        super(simpleName);
    }
}
