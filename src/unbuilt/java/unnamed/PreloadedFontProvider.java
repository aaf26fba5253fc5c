/*
 * Resolves SystemFontRequest typefaces synchronously. Generic family names map directly, other
 * names are kept only when they differ from the default typeface, and an empty name gives null.
 * Any variation settings are then written as a string into a per-thread Paint, with the system
 * font weight adjustment folded into the wght axis, and the Paint's typeface is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;

/**
 * Loads preloaded platform fonts and applies their variation settings, including the
 * system font weight adjustment.
 */
public final class PreloadedFontProvider implements FontLoader {
    public static final PreloadedFontProvider INSTANCE = new PreloadedFontProvider();

    @Override
    public final Object awaitLoad(Context context, FontRequest request, ContinuationHandle continuation) {
        // Every request has to go through loadBlocking; the asynchronous path always throws.
        throw new UnsupportedOperationException("All preloaded fonts are optional local.");
    }

    @Override
    public final Typeface loadBlocking(Context context, FontRequest request) {
        // Any other request type yields null.
        SystemFontRequest typefaceRequest = request instanceof SystemFontRequest ? (SystemFontRequest) request : null;
        if (typefaceRequest == null) {
            return null;
        }

        String name = typefaceRequest.name;
        FontFamilyHolder weight = typefaceRequest.weight;
        UniqueKeySettings settings = typefaceRequest.settings;

        Typeface base;
        if (RuntimeUtils.equalsNullSafe(name, "sans-serif")) {
            base = TypefaceFactory.create("sans-serif", weight, 0);
        } else if (RuntimeUtils.equalsNullSafe(name, "serif")) {
            base = TypefaceFactory.create("serif", weight, 0);
        } else if (RuntimeUtils.equalsNullSafe(name, "monospace")) {
            base = TypefaceFactory.create("monospace", weight, 0);
        } else if (RuntimeUtils.equalsNullSafe(name, "cursive")) {
            base = TypefaceFactory.create("cursive", weight, 0);
        } else if (!(name.length() == 0)) {
            base = TypefaceFactory.create(name, weight, 0);
            // A named family that resolves to a default typeface is not available.
            if (RuntimeUtils.equalsNullSafe(base, Typeface.create(Typeface.DEFAULT, weight.weight, false)) ||
                    RuntimeUtils.equalsNullSafe(base, TypefaceFactory.create(null, weight, 0))) {
                // Such a name yields null, the same as an empty name.
                base = null;
            }
        } else {
            base = null;
        }

        if (base == null) {
            return null;
        }

        List<FontVariationSetting> rawSettings = settings.settings;

        // With no settings, the base typeface is returned and the Paint is never touched.
        if (rawSettings.isEmpty()) {
            return base;
        }

        // The Paint is reused per thread, so its earlier variation settings are cleared before the
        // typeface is set.
        ThreadLocal<Paint> perThreadPaints = PaintCache.PAINTS;
        Paint paint = perThreadPaints.get();
        if (paint == null) {
            paint = new Paint();
            perThreadPaints.set(paint);
        }

        paint.setFontVariationSettings(null);
        paint.setTypeface(base);

        DisplayScale.buildDisplayConfig(context);

        // Integer.MAX_VALUE is the platform's undefined adjustment, and releases before S have no
        // adjustment, so both count as 0.
        int i = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE
                ? context.getResources().getConfiguration().fontWeightAdjustment
                : 0;

        StringBuilder fontVariationSettings = new StringBuilder();

        if (i != 0) {
            int size = rawSettings.size();

            boolean wghtOverride = false;
            for (int j = 0; j < size; j++) {
                FontVariationSetting setting = (FontVariationSetting) rawSettings.get(j);

                float value = setting.value;
                if (setting.axisName.equals("wght")) {
                    wghtOverride = true;
                    // wght is shifted by the adjustment and kept within 1..1000: 900 with +300
                    // gives 1000.0.
                    value = MathUtil.clampFloat(value + i, 1.0F, 1000.0F);
                }

                if (j != 0) {
                    fontVariationSettings.append(",");
                }
                fontVariationSettings.append("'").append(setting.axisName).append("' ")
                        .append(value);
            }

            // Without a wght axis, one is appended at 400 plus the adjustment: settings ['wdth'
            // 100] with +300 become "'wdth' 100.0,'wght' 700.0".
            if (!wghtOverride) {
                float wght = MathUtil.clampFloat(i + 400.0F, 1.0F, 1000.0F);
                if (!rawSettings.isEmpty()) {
                    fontVariationSettings.append(",");
                }
                fontVariationSettings.append("'wght' ").append(wght);
            }
        } else {
            // With no adjustment, the settings are joined unchanged through
            // VariationSettingFormatter.
            fontVariationSettings.append(CollectionJoinKt.joinToString(rawSettings, null, new VariationSettingFormatter(), 31));
        }

        paint.setFontVariationSettings(fontVariationSettings.toString());
        // The typeface the Paint now holds carries the variation string, and it is returned
        // instead of base.
        return paint.getTypeface();
    }
}
