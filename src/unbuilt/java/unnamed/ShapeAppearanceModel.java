/*
 * Describes a shape by four corner kinds, four corner sizes and four edge treatments, and builds
 * such descriptions from theme attributes. fromAttributes resolves a shape style and an overlay
 * into a themed context. fromTypedArray then reads the corner kinds and sizes, with per-corner
 * values falling back to shared ones, and readEdgeSize turns one attribute into a fixed or
 * relative size. Changes are made by copying a model into a builder with toBuilder and building a
 * new one, as withAlpha does.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 *
 * Immutable container for component shapes.
 *
 */
public final class ShapeAppearanceModel implements TextureSpec {
    public static final MinDimensionPercent DEFAULT_CORNER_SIZE =
            new MinDimensionPercent(0.5F);
    public ArcPathBuilder topLeftCorner;
    public ArcPathBuilder topRightCorner;
    public ArcPathBuilder bottomRightCorner;
    public ArcPathBuilder bottomLeftCorner;
    public RectMeasurer2 topLeftEdge;
    public RectMeasurer2 topRightEdge;
    public RectMeasurer2 bottomRightEdge;
    public RectMeasurer2 bottomLeftEdge;
    public Transformable topLeftTreatment;
    public Transformable topRightTreatment;
    public Transformable bottomRightTreatment;
    public Transformable bottomLeftTreatment;

    /**
     * Defaults are rounded corner kinds, fixed sizes of 0 and plain Transformable edge treatments.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftEdge = new FixedRadiusProvider(0.0F);
        this.topRightEdge = new FixedRadiusProvider(0.0F);
        this.bottomRightEdge = new FixedRadiusProvider(0.0F);
        this.bottomLeftEdge = new FixedRadiusProvider(0.0F);
        this.topLeftTreatment = new Transformable();
        this.topRightTreatment = new Transformable();
        this.bottomRightTreatment = new Transformable();
        this.bottomLeftTreatment = new Transformable();
    }

    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int n, int n2) {
        // The fallback size is a fixed 0, used for any corner whose size the style leaves unset.
        FixedRadiusProvider fixedRadiusProvider = new FixedRadiusProvider(0.0F);
        TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableIds.SHAPE_THEME_ATTRS, n, n2);
        // Entry 0 supplies the theme for the wrapper below and entry 1 an optional style laid over
        // it; 0 means the entry is absent. Both are read before the array is recycled.
        int n3 = array.getResourceId(0, 0);
        int n4 = array.getResourceId(1, 0);
        array.recycle();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, n3);
        if (n4 != 0) {
            // force is true, so the overlay's values replace ones the base theme already defines.
            contextThemeWrapper.getTheme().applyStyle(n4, true);
        }
        return ShapeAppearanceModel.fromTypedArray(contextThemeWrapper.obtainStyledAttributes(StyleableIds.SHAPE_APPEARANCE_ATTRS), fixedRadiusProvider);
    }

    public static ShapeAppearanceBuilder fromTypedArray(TypedArray typedArray, RectMeasurer2 commonShapeEdgeRadius) {
        ShapeAppearanceBuilder presetShapeAppearanceBuilder;
        try {
            // Entry 0 is the shared corner kind and itself defaults to 0. Entries 3, 4, 2 and 1
            // override it for the top-left, top-right, bottom-right and bottom-left corners, each
            // defaulting to the shared value.
            int cornerTypeValue = typedArray.getInt(0, 0);
            int cornerTopLeftTypeValue = typedArray.getInt(3, cornerTypeValue);
            int cornerTopRightTypeValue = typedArray.getInt(4, cornerTypeValue);
            int cornerBottomRightTypeValue = typedArray.getInt(2, cornerTypeValue);
            int cornerBottomLeftTypeValue = typedArray.getInt(1, cornerTypeValue);

            // Sizes have two levels of fallback: entry 5 falls back to the caller's default, and
            // entries 8, 9, 7 and 6 fall back to entry 5. For example, if only entry 5 is set to
            // 4dp, all four corners get that size.
            RectMeasurer2 commonShapeEdgeRadius2 =
                    ShapeAppearanceModel.readEdgeSize(
                            typedArray, 5, commonShapeEdgeRadius
                    );

            RectMeasurer2 specTopLeftEdgeRadius =
                    ShapeAppearanceModel.readEdgeSize(
                            typedArray, 8, commonShapeEdgeRadius2
                    );
            RectMeasurer2 specTopRightEdgeRadius =
                    ShapeAppearanceModel.readEdgeSize(
                            typedArray, 9, commonShapeEdgeRadius2
                    );

            RectMeasurer2 specBottomRightEdgeRadius =
                    ShapeAppearanceModel.readEdgeSize(
                            typedArray, 7, commonShapeEdgeRadius2
                    );

            RectMeasurer2 specBottomLeftEdgeRadius =
                    ShapeAppearanceModel.readEdgeSize(
                            typedArray, 6, commonShapeEdgeRadius2
                    );

            // Only corner kinds and sizes are set; the builder's edge treatments keep whatever its
            // no-argument constructor gives them.
            presetShapeAppearanceBuilder = new ShapeAppearanceBuilder();
            presetShapeAppearanceBuilder.topLeftCorner =
                    CornerSizeHelper.fromType(cornerTopLeftTypeValue);
            presetShapeAppearanceBuilder.topLeftCornerSize = specTopLeftEdgeRadius;
            presetShapeAppearanceBuilder.topRightCorner =
                    CornerSizeHelper.fromType(cornerTopRightTypeValue);
            presetShapeAppearanceBuilder.topRightCornerSize = specTopRightEdgeRadius;
            presetShapeAppearanceBuilder.bottomRightCorner =
                    CornerSizeHelper.fromType(cornerBottomRightTypeValue);
            presetShapeAppearanceBuilder.bottomRightCornerSize =
                    specBottomRightEdgeRadius;
            presetShapeAppearanceBuilder.bottomLeftCorner =
                    CornerSizeHelper.fromType(cornerBottomLeftTypeValue);
            presetShapeAppearanceBuilder.bottomLeftCornerSize =
                    specBottomLeftEdgeRadius;
        } finally {
            // Recycling in finally releases the caller's typed array even when a read throws, so
            // callers must not use the array after this method.
            typedArray.recycle();
        }
        return presetShapeAppearanceBuilder;
    }

    public static RectMeasurer2 readEdgeSize(
            TypedArray typedArray, int indexRelatedToEdge, RectMeasurer2 defaultEdgeSize
    ) {
        DisplayMetrics displayMetrics;
        // peekValue gives null for an absent entry, which keeps the default. Type 5 is
        // TypedValue.TYPE_DIMENSION and is converted to whole pixels for the current display, so
        // 4dp at density 2.0 becomes a fixed 8. Type 6 is TYPE_FRACTION and is read against a base
        // of 1, so 50% becomes a relative 0.5. Any other type keeps the default.
        TypedValue edgeValue = typedArray.peekValue(indexRelatedToEdge);
        if (edgeValue != null) {
            if (edgeValue.type == 5) {
                displayMetrics = typedArray.getResources().getDisplayMetrics();
                defaultEdgeSize =
                        new FixedRadiusProvider(
                                TypedValue.complexToDimensionPixelSize(edgeValue.data, displayMetrics)
                        );
            } else if (edgeValue.type == 6) {
                defaultEdgeSize = new MinDimensionPercent(edgeValue.getFraction(1.0F, 1.0F));
            }
        }

        return defaultEdgeSize;
    }

    // TextureSpec realization

    @Override
    public ShapeAppearanceModel withAlpha(float alpha) {
        // Copies this model into a builder, applies the value to every corner size there, and
        // returns the newly built model instead of this one.
        ShapeAppearanceBuilder builder = this.toBuilder();
        builder.setAllCornerSizes(alpha);
        return builder.build();
    }

    /**
     * Colors are ignored and this same instance is returned. getLayers wraps it alone in a
     * one-element array, getFallback returns it, and isEnabled reports false.
     */
    @Override
    public ShapeAppearanceModel withColors(int[] colors) {
        return this;
    }

    @Override
    public ShapeAppearanceModel[] getLayers() {
        return new ShapeAppearanceModel[]{this};
    }

    @Override
    public ShapeAppearanceModel getFallback() {
        return this;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    // realization end

    public boolean isRoundRect(RectF bounds) {
        // Edge treatments must be exactly Transformable, because getClass().equals rejects
        // subclasses. Corner kinds only need to pass instanceof, so subclasses of
        // RoundedCornerTreatment are accepted.
        boolean allEdgesDefault =
                this.bottomLeftTreatment.getClass().equals(Transformable.class)
                        &&
                        this.topRightTreatment.getClass().equals(Transformable.class)
                        &&
                        this.topLeftTreatment.getClass().equals(Transformable.class)
                        &&
                        this.bottomRightTreatment.getClass().equals(Transformable.class);

        // All four sizes are measured against the same bounds and compared with exact float
        // equality: 8, 8, 8, 8 passes, while 8, 8, 8, 7.99 does not.
        float cornerSize = this.topLeftEdge.measure(bounds);
        boolean allEdgesEqual =
                this.topRightEdge.measure(bounds) == cornerSize
                        &&
                        this.bottomLeftEdge.measure(bounds) == cornerSize
                        &&
                        this.bottomRightEdge.measure(bounds) == cornerSize;

        boolean isRoundedCorners =
                this.topRightCorner instanceof RoundedCornerTreatment
                        &&
                        this.topLeftCorner instanceof RoundedCornerTreatment
                        &&
                        this.bottomRightCorner instanceof RoundedCornerTreatment
                        &&
                        this.bottomLeftCorner instanceof RoundedCornerTreatment;

        return allEdgesDefault && allEdgesEqual && isRoundedCorners;
    }

    public ShapeAppearanceBuilder toBuilder() {
        // References are copied, not objects, so the builder shares its corner and size objects
        // with this model. The treatments map onto the builder's side fields: top-left to topEdge,
        // top-right to rightEdge, bottom-right to bottomEdge and bottom-left to leftEdge.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftEdge;
        builder.topRightCornerSize = this.topRightEdge;
        builder.bottomRightCornerSize = this.bottomRightEdge;
        builder.bottomLeftCornerSize = this.bottomLeftEdge;
        builder.topEdge = this.topLeftTreatment;
        builder.rightEdge = this.topRightTreatment;
        builder.bottomEdge = this.bottomRightTreatment;
        builder.leftEdge = this.bottomLeftTreatment;
        return builder;
    }

    @Override
    public String toString() {
        // Only the four corner sizes appear, in the order top-left, top-right, bottom-right,
        // bottom-left.
        return "["
                +
                this.topLeftEdge
                +
                ", "
                +
                this.topRightEdge
                +
                ", "
                +
                this.bottomRightEdge
                +
                ", "
                +
                this.bottomLeftEdge
                +
                "]";
    }

    /** Creates a model whose fields are all left unset. */
    public ShapeAppearanceModel(int i) {}

}
