/*
 * Pairs a Resources object with a theme and defines equality and hashing over both fields, so
 * pairs can serve as map keys.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemePair {
    public Resources resources;
    public Resources.Theme theme;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourcesThemePair that = (ResourcesThemePair) o;
        // resources is dereferenced on this side, so it must be non-null; theme may be null on
        // either side.
        return resources.equals(that.resources) &&
                Objects.equals(theme, that.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(resources, theme);
    }
}
