/*
 * Holds dot indicator settings, with defaults set in the constructor and overridden from styled
 * attributes by fromAttributes. Pixel sizes come from dp values converted with DisplayUtil and
 * rounded, and fromAttributes clamps alpha and maps the raw enum attributes onto the mode and
 * animation fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Options for a dot indicator, read from XML attributes.
 */
public final class DotIndicatorOptions {
    public int dotSize;

    public int indicatorMode;
    public int spacing;

    public boolean animated;
    public boolean enabled;
    public boolean fadeEnabled;
    public int animationType;

    public boolean circular;
    public int alpha;

    // The default scaled indicator size.
    public final int defaultDotSize;

    /**
     * Defaults are enabled, fading, mode 1, animation type 1, alpha 128 of 255, not circular, 2dp
     * dots and 3dp spacing, each size rounded to whole pixels.
     */
    public DotIndicatorOptions(Context activity) {
        enabled = true;
        fadeEnabled = true;

        dotSize = Math.round(DisplayUtil.dpToPx(activity, 2F));
        indicatorMode = 1;
        spacing = Math.round(DisplayUtil.dpToPx(activity, 3F));
        circular = false;
        alpha = 128;
        animated = false;
        // Kept apart from dotSize, so the 2dp value stays available after an attribute overrides
        // dotSize.
        defaultDotSize = Math.round(DisplayUtil.dpToPx(activity, 2F));
        animationType = 1;
    }

    /*
     * Parses XML attribute to create a new set of DotIndicatorOptions.
     */
    public static DotIndicatorOptions fromAttributes(Context context, AttributeSet attrs) {
        DotIndicatorOptions options = new DotIndicatorOptions(context);
        // The indices below are positions in StyleableIds.dotIndicatorAttrs; each getter falls
        // back to the current default when the attribute is absent.
        TypedArray a =
                context.obtainStyledAttributes(attrs, StyleableIds.dotIndicatorAttrs, 0, 0);

        options.enabled = a.getBoolean(4, options.enabled);

        options.dotSize = a.getDimensionPixelSize(6, options.dotSize);
        // An unset mode keeps the default; unknown values fall back to 1.
        switch (a.getInt(8, -1)) {
            case -1:
                break;
            // The stored value is shifted up by one, so 1 becomes mode 2 and 2 becomes mode 3.
            case 1:
                options.indicatorMode = 2;
                break;
            case 2:
                options.indicatorMode = 3;
                break;
            default:
                options.indicatorMode = 1;
                break;
        }
        options.spacing = a.getDimensionPixelSize(7, options.spacing);

        options.circular = a.getBoolean(3, options.circular);
        // Clamped to 0..255, e.g. 300 becomes 255 and -5 becomes 0.
        options.alpha = Math.max(0, Math.min(255, a.getInt(0, options.alpha)));

        options.animated = a.getBoolean(9, options.animated);

        // Style 1 turns fading off, style 2 keeps it on, and 0 or any unknown value falls back to
        // type 1 with fading.
        switch (a.getInt(5, 0)) {
            case 1:
                a.getBoolean(10, true);
                options.animationType = 2;
                options.fadeEnabled = false;
                break;
            case 2:
                a.getFloat(2, 0.1F);
                a.getFloat(1, 0.5F);
                options.animationType = 3;
                options.fadeEnabled = true;
                break;
            case 0:
            default:
                options.animationType = 1;
                options.fadeEnabled = true;
                break;
        }

        // The TypedArray is recycled after its last read, so no attribute may be read from it
        // after this line.
        a.recycle();

        return options;
    }
}
