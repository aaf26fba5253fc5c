/*
 * Builds a modifier element that paints a color background with an optional shimmer, holding the
 * color, shimmer flag, screen configuration and density. create makes a new OffsetNode and update
 * rewrites an existing one, and both pass it the grid spec that shimmerSpec derives from the
 * screen's pixel size. Equality, hash and text also include a fixed alpha of 0.25.
 */
package com.google.android.libraries.sharing.sharekit.ui;

import android.content.res.Configuration;

import unnamed.AlignmentLines;
import unnamed.Color2;
import unnamed.DensityConverter;
import unnamed.GridCellIndexer;
import unnamed.OffsetNode;
import unnamed.UiNode;
import unnamed.UiNodeElement;
import unnamed.ValueComparisons;

final class ShimmerBackgroundElement extends UiNodeElement {
    public final long color;
    public final boolean shimmer;
    public final Configuration configuration;
    public final DensityConverter density;

    public ShimmerBackgroundElement(long color, boolean shimmer, Configuration config, DensityConverter density) {
        super();
        this.color = color;
        this.shimmer = shimmer;
        this.configuration = config;
        this.density = density;
    }

    @Override
    public final void update(UiNode node) {
        // The cast holds for nodes made by create, which returns an OffsetNode.
        OffsetNode offsetNode = (OffsetNode)node;
        offsetNode.lastValue = this.color;
        offsetNode.enabled = this.shimmer;
        // Recomputes the grid spec from the current configuration, then restarts the animation so
        // the node uses the new values.
        offsetNode.densityProvider = this.shimmerSpec();
        offsetNode.startAnimation();
    }

    @Override
    public final UiNode create() {
        return new OffsetNode(this.color, this.shimmer, this.shimmerSpec());
    }

    // Derives the shimmer grid from the screen size in pixels; the screen must be more than 1/50 as wide as high.
    public final AlignmentLines shimmerSpec() {
        Configuration config = this.configuration;
        float f = config.screenWidthDp;
        DensityConverter converter = this.density;
        float widthPx = converter.dpToPx(f);
        float heightPx = converter.dpToPx(config.screenHeightDp);
        // Packs width into the high 32 bits and height into the low 32 bits; the next lines unpack
        // them back to the same two floats.
        long packedSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL;
        int widthBits = (int) (packedSize >> 32);
        float width = Float.intBitsToFloat(widthBits);
        int heightBits = (int) (packedSize & 0xFFFFFFFFL);
        // n is the column count that keeps cells about square against 50 rows; e.g. 1080x2400 px
        // gives 0.45*50 = 22.
        int n = (int) (width / Float.intBitsToFloat(heightBits) * 50);
        if (n > 1) {
            // Row height is the screen height split into 50 rows, 48 for 2400 px; column width is
            // 1080/22 = 49.
            int heightStep = (int) Float.intBitsToFloat(heightBits) / 50;
            int widthStep = (int) Float.intBitsToFloat(widthBits) / n;
            // Adding 48 gives 70 in the example, so the period is 1500/70 = 21 after integer
            // division; more columns give a shorter period.
            n += 48;
            int period = 1500 / n;
            return new GridCellIndexer(heightStep, widthStep, period);
        }
        // Reached when n is 1 or less, so both create and update throw on such a screen.
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShimmerBackgroundElement)) {
            return false;
        }
        ShimmerBackgroundElement shimmerBackgroundElement = (ShimmerBackgroundElement)object;
        if (!Color2.colorsEqual(this.color, shimmerBackgroundElement.color)) {
            return false;
        }
        if (this.shimmer != shimmerBackgroundElement.shimmer) {
            return false;
        }
        // Both sides are the same constant, so this check never rejects.
        if (Float.compare(0.25f, 0.25f) != 0) {
            return false;
        }
        Object object2 = this.configuration;
        Object object3 = shimmerBackgroundElement.configuration;
        if (!ValueComparisons.areEqual(object2, object3)) {
            return false;
        }
        object2 = this.density;
        object3 = shimmerBackgroundElement.density;
        if (!ValueComparisons.areEqual(object2, object3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashBase = Color2.hashBase;
        int n = (Long.hashCode(this.color) * 31 + Boolean.hashCode(this.shimmer)) * 31 + Float.hashCode(0.25f);
        n = n * 31 + this.configuration.hashCode();
        return n * 31 + this.density.hashCode();
    }

    @Override
    public final String toString() {
        long l = this.color;
        String string2 = Color2.colorToString(l);
        boolean bl = this.shimmer;
        float f = 0.25f;
        Object object = this.configuration;
        DensityConverter densityConverter = this.density;
        StringBuilder stringBuilder = new StringBuilder().append("ShimmerBackgroundElement(color=").append(string2).append(", shimmer=").append(bl).append(", shimmerAlpha=").append(f).append(", configuration=").append(object).append(", density=").append(densityConverter).append(")");
        return stringBuilder.toString();
    }
}
