/*
 * Resolves a style resource from the current theme and reads it as a typed array. A fixed set of
 * its entries becomes seven button style specs and one background paint, all stored in final
 * fields. The typed array is recycled at the end of the constructor, so every read from it must
 * happen before that call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/**
 *
 * Item styles and background paint read from a themed style.
 *
 */
public final class AppearanceStyles {
    public final ButtonStyleSpec primaryStyle;
    public final ButtonStyleSpec secondaryStyle;
    public final ButtonStyleSpec tertiaryStyle;
    public final ButtonStyleSpec quaternaryStyle;
    public final ButtonStyleSpec stateStyle;
    public final ButtonStyleSpec disabledStyle;
    public final ButtonStyleSpec focusedStyle;
    public final Paint backgroundPaint;

    public AppearanceStyles(
            Context context
    ) {
        // The theme attribute's data is used as the resource id of the style whose attributes are
        // read below; the class name is passed to the lookup together with the attribute id.
        int themeResourceId =
                ThemeUtils.requireThemeValue(
                        2131035382, context, RecyclerHolder.class.getCanonicalName()
                )
                        .data;
        TypedArray typedArray =
                context.obtainStyledAttributes(
                        themeResourceId,
                        StyleableIds.APPEARANCE_STYLE_ATTRS
                );

        // Each getResourceId falls back to 0 when its entry is absent, and that 0 is handed to
        // fromAttributes unchanged.
        this.primaryStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(4, 0)
                );

        this.secondaryStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(2, 0)
                );

        this.tertiaryStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(3, 0)
                );

        this.quaternaryStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(5, 0)
                );

        // The color state list is read here, before recycle, and only its default color is kept; a
        // null result would fail at setColor below.
        ColorStateList backgroundColorStateList = AttrResolver.resolveColorStateListFromArray(
                context,
                typedArray,
                7
        );

        this.stateStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(9, 0)
                );

        this.disabledStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(8, 0)
                );

        this.focusedStyle =
                ButtonStyleSpec.fromAttributes(
                        context,
                        typedArray.getResourceId(10, 0)
                );

        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(backgroundColorStateList.getDefaultColor());
        typedArray.recycle();
    }
}
