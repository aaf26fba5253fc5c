/*
 * Reads two packed long colors from the shared state, runs a progress fraction through the
 * emphasized-accelerate easing, and returns what ColorConverter2.toColor makes of the blend.
 */
package unnamed;

/**
 * Blends the state's start and end colors in the OKLAB space at the eased progress and
 * converts the result back to the end color's color space.
 */
public final class AnimatedColorResolver implements Supplier2 {
    public ContextHolder2 state;

    @Override
    public final Object resolve() {
        ContextHolder2 colorSample = this.state;
        long colorInt = colorSample.start;
        long color = colorSample.end;
        hu6 easing = MotionEasing.EMPHASIZED_ACCELERATE;
        float progress = 0.0f;
        float easedProgress = easing.a(progress);
        OklabColorSpace oklabInstance = ColorSpace3.OKLAB;
        // Both endpoints go into the same OKLAB instance, so their components are interpolated
        // channel by channel in one space.
        long c1Oklab = ColorConverter2.toSpace(colorInt, oklabInstance);
        long c2Oklab = ColorConverter2.toSpace(color, oklabInstance);
        float c1alpha = ColorConverter2.alpha(c1Oklab);
        float c1l = ColorConverter2.lightness(c1Oklab);
        float c1a = ColorConverter2.axisA(c1Oklab);
        float c1b = ColorConverter2.axisB(c1Oklab);
        float c2alpha = ColorConverter2.alpha(c2Oklab);
        float c2l = ColorConverter2.lightness(c2Oklab);
        float c2a = ColorConverter2.axisA(c2Oklab);
        float c2b = ColorConverter2.axisB(c2Oklab);
        // The eased value is clamped to 0..1, so an easing that overshoots to, say, 1.2 is treated
        // as 1 and cannot push the channels past the end color.
        float clampedY = easedProgress;
        if (easedProgress < 0.0f) {
            clampedY = 0.0f;
        }
        if (clampedY > 1.0f) {
            clampedY = 1.0f;
        }
        // Components reach packSrgbColor in the order lightness, a, b, alpha, tagged with the
        // OKLAB space.
        long colorOklab = ColorUtils2.packSrgbColor(FloatMath.lerp(c1l, c2l, clampedY), FloatMath.lerp(c1a, c2a, clampedY), FloatMath.lerp(c1b, c2b, clampedY), FloatMath.lerp(c1alpha, c2alpha, clampedY), oklabInstance);
        // The mix is converted into the end color's own space, not the start color's, before the
        // color is built.
        return ColorConverter2.toColor(ColorConverter2.toSpace(colorOklab, ColorConverter2.spaceOf(color)));
    }
}
