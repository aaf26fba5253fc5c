package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Utility methods for resolving theme values.
 */
public abstract class ThemeUtils {

    /**
     * Returns a typed value from the theme on a given value. Returns null if theme value can't be
     * resolved.
     */
    public static TypedValue resolveThemeValue(Resources.Theme theme, int themeAttrId) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references to the final value. A failed lookup yields null
        // rather than an empty TypedValue.
        boolean resolved = theme.resolveAttribute(themeAttrId, typedValue, true);
        if (!resolved) {
            return null;
        }
        return typedValue;
    }

    /**
     * Returns the boolean from a theme attribute, or the defaultValue if the attribute cannot be
     * resolved.
     */
    public static boolean getContextThemeBoolean(Context context, int attrId, boolean defaultValue) {
        return getThemeBoolean(context.getTheme(), attrId, defaultValue);
    }

    /**
     * Returns the boolean from a theme attribute, or the default value if the attribute cannot be
     * resolved.
     */
    public static boolean getThemeBoolean(Resources.Theme theme, int attrId, boolean defaultBoolean) {
        final TypedValue typedValue = resolveThemeValue(theme, attrId);
        // Only a boolean-typed value counts, and nonzero data means true. Any other type, an
        // integer for example, falls back to the default.
        return (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) ? (typedValue.data != 0) : defaultBoolean;
    }

    /**
     * Returns the decimal integer from a theme attribute, or the default value if the attribute
     * cannot be resolved.
     */
    public static int getContextThemeInt(Context context, int attrId, int defaultValue) {
        int result;
        TypedValue typedValue = resolveThemeValue(context.getTheme(), attrId);
        // Only decimal integers are accepted; hex integers and all other types return the default.
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
            result = typedValue.data;
        } else {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Returns minimum target size in pixels from a theme attribute, or a default dimension if the
     * attribute cannot be resolved.
     */
    public static int getMinTouchTargetSize(Context context) {
        final Resources.Theme theme = context.getTheme();
        TypedValue typedValue = resolveThemeValue(theme, 2131035471);
        float size = Float.NaN;
        // Any type other than a dimension leaves NaN, so the fallback dimension resource is used
        // instead.
        if (typedValue != null && typedValue.type == TypedValue.TYPE_DIMENSION) {
            final DisplayMetrics displayMetrics = theme.getResources().getDisplayMetrics();
            size = typedValue.getDimension(displayMetrics);
        }
        if (Float.isNaN(size)) {
            final int fallbackSizeId = 2131233430;
            size = context.getResources().getDimension(fallbackSizeId);
        }
        // Truncates toward zero, so 47.9 pixels becomes 47.
        return (int) size;
    }

    /**
     * Reads TypedValue from the theme or throws {@link IllegalArgumentException} naming the widget
     * and the missing theme attribute.
     */
    public static TypedValue requireThemeValue(int attr, Context context, final String widgetClazzName) {
        final Resources.Theme theme = context.getTheme();
        final TypedValue typedValue = resolveThemeValue(theme, attr);
        if (typedValue == null) {
            // The attribute's full resource name goes into the message; an id with no resource
            // makes getResourceName throw instead.
            final String resourceName = context.getResources().getResourceName(attr);
            final String format = "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).";
            Object[] args = new Object[2];
            args[0] = widgetClazzName;
            args[1] = resourceName;
            throw new IllegalArgumentException(String.format(format, args));
        } else {
            return typedValue;
        }
    }

    /**
     * Reads TypedValue from the view context or throws {@link IllegalArgumentException} naming the
     * view class and the missing theme attribute.
     */
    public static TypedValue requireViewThemeValue(final View view, int attr) {
        final Context context = view.getContext();
        final Class<? extends View> clazz = view.getClass();
        // Anonymous and local view classes have no canonical name, so the message then shows null
        // for the widget.
        final String canonicalName = clazz.getCanonicalName();
        return requireThemeValue(attr, context, canonicalName);
    }



}
