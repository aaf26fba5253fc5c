/*
 * Immutable viewport settings: a maximum dimension, an optional origin point and a fit-screen
 * flag, all fixed at construction.
 */
package unnamed;

import android.graphics.Point;

public final class ViewportSpec {
    public final int maxDimension;
    public final Point origin;
    public final boolean fitScreen;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ViewportSpec(int maxDimension, Point origin, boolean fitScreen, int defaultsMask) {
        // For example, mask 3 gives maxDimension 0 and a null origin while fitScreen keeps its
        // argument; mask 0 keeps all three arguments.
        int resolvedMaxDimension = (defaultsMask & 1) != 0 ? 0 : maxDimension;
        Point resolvedOrigin = (defaultsMask & 2) != 0 ? null : origin;
        boolean resolvedFitScreen = (defaultsMask & 4) != 0 ? false : fitScreen;
        this.maxDimension = resolvedMaxDimension;
        this.origin = resolvedOrigin;
        this.fitScreen = resolvedFitScreen;
    }
}
