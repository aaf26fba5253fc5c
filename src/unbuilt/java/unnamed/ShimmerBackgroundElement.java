/*
 * Describes a shimmering background by its color, shimmer flag, alpha, screen configuration and
 * density, and builds or refreshes a ProgressAnimationModifier from them. createModel builds a
 * fresh node with color, alpha and counter animations. validateModel copies the current values
 * onto an existing node and restarts its animation. Both rebuild the size function from the screen
 * size, so a new configuration or density changes it. equals and hashCode cover all five fields.
 */
package unnamed;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

public final class ShimmerBackgroundElement extends StateModelBase {
    public long color;
    public boolean shimmer;
    public float shimmerAlpha;
    public Configuration configuration;
    public ScreenDensity density;

    @Override
    public final ModifierNode createModel() {
        long color = this.color;
        boolean shimmer = this.shimmer;
        float shimmerAlpha = this.shimmerAlpha;
        Function1 shimmerConfig = buildShimmerConfig();
        ProgressAnimationModifier shimmerDraw = new ProgressAnimationModifier();
        // The color is stored in startTime, and the color animation below reads it back from
        // there.
        shimmerDraw.startTime = color;
        shimmerDraw.animated = shimmer;
        shimmerDraw.progress = shimmerAlpha;
        shimmerDraw.progressMapper = shimmerConfig;
        // The alpha animation starts fully opaque at 1.0, and the counter starts at 0.
        shimmerDraw.alphaAnimation = FloatAnimations.create(1.0F);
        long startColor = shimmerDraw.startTime;
        ColorConverter2 boxedColor = ColorConverter2.valueOf(startColor);
        // The converter maps colors to vectors and back within the start color's own color space,
        // so animated values stay in that space.
        ColorSpaceInfo colorSpace = ColorConverter2.getColorSpace(startColor);
        VectorToColor vectorToColor = new VectorToColor();
        vectorToColor.colorSpace = colorSpace;
        VectorConverter converter = Converters.create(ColorToVector.INSTANCE, vectorToColor);
        shimmerDraw.colorAnimation = new AnimatedValue(boxedColor, converter, null, 12);
        shimmerDraw.animationCounter = IntStates.create(0);
        return shimmerDraw;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        final ProgressAnimationModifier shimmerDraw = (ProgressAnimationModifier) modifierNode;
        shimmerDraw.startTime = color;
        shimmerDraw.animated = shimmer;
        shimmerDraw.progress = shimmerAlpha;
        shimmerDraw.progressMapper = buildShimmerConfig();
        // The values are copied before startAnimation, so the restarted animation uses the new
        // ones.
        shimmerDraw.startAnimation();
    }

    public final Function1 buildShimmerConfig() {
        float rawWidth = density.dpToPx(configuration.screenWidthDp);
        float rawHeight = density.dpToPx(configuration.screenHeightDp);

        // The width-to-height ratio is scaled by 50 and truncated. For example, at 1080x2400 px,
        // 0.45*50=22.5 becomes 22, so divisorX is 2400/50=48, divisorY is 1080/22=49 and
        // multiplier is 1500/70=21.
        int aspectRatio = (int) ((rawWidth / rawHeight) * 50f);
        WeightedSizeFunction sizeFunction;
        // A scaled ratio of 1 or less, meaning a width under 1/25 of the height, fails the
        // requirement and yields null. The check also keeps the division by aspectRatio nonzero.
        if (aspectRatio > 1) {
            int divisorX = ((int) rawHeight) / 50;
            int divisorY = ((int) rawWidth) / aspectRatio;
            int multiplier = 1500 / (aspectRatio + 48);

            sizeFunction = new WeightedSizeFunction();
            sizeFunction.divisorX = divisorX;
            sizeFunction.divisorY = divisorY;
            sizeFunction.multiplier = multiplier;
        } else {
            Errors.illegalArgument("Failed requirement.");
            sizeFunction = null;
        }
        return sizeFunction;
    }

    @Override
    public final int hashCode() {
        return (((((Long.hashCode(this.color) * 31) + Boolean.hashCode(this.shimmer)) * 31) + Float.hashCode(this.shimmerAlpha)) * 31 + this.configuration.hashCode()) * 31 + this.density.hashCode();
    }

    @Override
    public final String toString() {
        String color = ColorConverter2.toColorString(this.color);
        boolean shimmer = this.shimmer;
        float shimmerAlpha = this.shimmerAlpha;
        Configuration configuration = this.configuration;
        ScreenDensity density = this.density;
        return "ShimmerBackgroundElement(color=" + color + ", shimmer=" + shimmer + ", shimmerAlpha=" + shimmerAlpha + ", configuration=" + configuration + ", density=" + density + ")";
    }

    @Override
    public final boolean equals(Object other) {
        boolean res = true;
        if (this != other) {
            if (other instanceof ShimmerBackgroundElement) {
                ShimmerBackgroundElement otherNode = (ShimmerBackgroundElement) other;
                // Colors are compared through ColorUtils.equalsColor and alpha through
                // Float.compare. As a result, NaN equals NaN and 0.0 differs from -0.0, which
                // matches Float.hashCode in hashCode.
                if (!ColorUtils.equalsColor(this.color, otherNode.color) || this.shimmer != otherNode.shimmer || Float.compare(this.shimmerAlpha, otherNode.shimmerAlpha) != 0 || !RuntimeUtils.equalsNullSafe(this.configuration, otherNode.configuration) || !RuntimeUtils.equalsNullSafe(this.density, otherNode.density)) {
                    res = false;
                }
            } else {
                return false;
            }
        }
        return res;
    }
}
