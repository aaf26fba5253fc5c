/*
 * Reads a button style resource into insets, colors, stroke width and a corner shape, then applies
 * them to a text view as an inset ripple background. fromAttributes does all resource lookups up
 * front, so applyToTextView only builds drawables from the stored fields. applyToTextView needs
 * non-null textColor and insets.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

public final class ButtonStyleSpec {
    public Rect insets;
    public CornerShapeModel shape;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList textColor;
    public ColorStateList rippleColor;

    public static ButtonStyleSpec fromAttributes(Context context, int styleResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableIds.BUTTON_STYLE_ATTRS);
        // Offsets are read from indexes 0, 2, 1 and 3 and passed to Rect as left, top, right and
        // bottom. A missing attribute gives 0.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);

        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        // Colors come from index 9 for text, index 4 for ripple and index 7 for stroke. The stroke
        // width comes from index 8 and defaults to 0.
        ColorStateList textColor = AttrResolver.resolveColorStateListFromArray(context, obtainStyledAttributes, 9);
        ColorStateList rippleColor = AttrResolver.resolveColorStateListFromArray(context, obtainStyledAttributes, 4);
        ColorStateList strokeColor = AttrResolver.resolveColorStateListFromArray(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // Index 5 becomes the theme of the context used to read shape attributes. Index 6, when
        // non-zero, is applied on top with force set to true, so its values override the base
        // theme's.
        int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);

        FixedRadiusProvider sizeProvider = new FixedRadiusProvider(0.0f);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        TypedArray obtainStyledAttributes2 = contextThemeWrapper.obtainStyledAttributes(StyleableIds.SHAPE_APPEARANCE_ATTRS);
        ShapeAppearanceBuilder fromTypedArray = CornerShapeModel.fromTypedArray(obtainStyledAttributes2, sizeProvider);
        CornerShapeModel build = fromTypedArray.build();

        obtainStyledAttributes.recycle();
        ButtonStyleSpec buttonStyleSpec = new ButtonStyleSpec();
        buttonStyleSpec.insets = rect;
        buttonStyleSpec.textColor = textColor;
        buttonStyleSpec.rippleColor = rippleColor;
        buttonStyleSpec.strokeColor = strokeColor;
        buttonStyleSpec.strokeWidth = dimensionPixelSize;
        buttonStyleSpec.shape = build;
        return buttonStyleSpec;
    }

    /**
     * Builds a RippleDrawable whose content layer is a shape filled with rippleColor and stroked
     * with strokeColor. Its mask is a second shape with the same outline, so the ripple is clipped
     * to the rounded corners. The text view gets textColor, and the whole background is inset by
     * insets.
     */
    public final void applyToTextView(TextView textView) {
        ColorStateList textColor = this.textColor;
        ShapeBackgroundDrawable materialShapeDrawable = new ShapeBackgroundDrawable();
        ShapeBackgroundDrawable materialShapeDrawable2 = new ShapeBackgroundDrawable();

        CornerShapeModel shapeAppearanceModel = this.shape;
        materialShapeDrawable.setShapeModel(shapeAppearanceModel);
        // Both drawables share one shape model, so the content and mask outlines match.
        materialShapeDrawable2.setShapeModel(shapeAppearanceModel);
        materialShapeDrawable.setFillColor(this.rippleColor);

        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeDrawable.setStrokeWidth(f);
        materialShapeDrawable.setStrokeColor(colorStateList);
        textView.setTextColor(textColor);

        // The ripple uses the text color with its alpha replaced by 30 of 255, about 12 percent
        // opacity.
        RippleDrawable rippleDrawable = new RippleDrawable(textColor.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = this.insets;
        textView.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
