/*
 * Returns the given measurement cache entry when every input still matches, or a fresh snapshot
 * otherwise. Reuse needs the same direction, a resolved style equal to the stored one, the same
 * density value, the identical font loader instance and a null-safe-equal locale. Any difference,
 * or a null entry, creates a new entry whose cached width and height start as NaN.
 */
package unnamed;

public abstract class MeasuredTextCache {
    public static MeasureCacheEntry getOrCreate(MeasureCacheEntry cache, TextDirectionMode textDirection, TextStyleSpec textStyle, DensitySource rawDensity, FontLoader3 fontLoader, LocaleSpec locale) {
        // Only density is compared, so a change in font scale alone keeps the old entry. The font
        // loader is compared by reference.
        if (cache == null || textDirection != cache.direction || !TextStyleResolver.resolve(textStyle, textDirection).equals(cache.style) || rawDensity.getDensity() != cache.density.density || fontLoader != cache.fontLoader || !RuntimeUtils.equalsNullSafe(locale, cache.locale)) {
            TextStyleSpec mergedStyle = TextStyleResolver.resolve(textStyle, textDirection);
            float density = rawDensity.getDensity();
            float fontScale = rawDensity.getFontScale();
            DensityImpl densityImpl = new DensityImpl();
            densityImpl.density = density;
            densityImpl.fontScale = fontScale;
            MeasureCacheEntry snapshot = new MeasureCacheEntry();
            snapshot.direction = textDirection;
            snapshot.style = mergedStyle;
            snapshot.density = densityImpl;
            snapshot.fontLoader = fontLoader;
            snapshot.locale = locale;
            // resolvedStyle resolves the already merged style once more against the same
            // direction.
            snapshot.resolvedStyle = TextStyleResolver.resolve(mergedStyle, textDirection);
            snapshot.cachedWidth = Float.NaN;
            snapshot.cachedHeight = Float.NaN;
            cache = snapshot;
        }
        return cache;
    }
}
