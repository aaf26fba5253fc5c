/*
 * Drop shadow driven by five keyframe animations (color, opacity, direction, distance and radius)
 * built from a DropShadowEffect. Each animation reports to this object, which forwards every
 * change to changeListener, and each is registered with animationRegistry. b samples the current
 * values into a ShadowParams. c lets a caller override the opacity animation.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class DropShadowLayer implements ChangeListener {
    public Matrix inverseMatrix;
    public final ShapeRegistry2 changeListener;
    public final ShapeRegistry2 animationRegistry;
    public final IntKeyframeEvaluator colorAnimation;
    public final KeyframeValue alphaAnimation;
    public final KeyframeValue angleAnimation;
    public final KeyframeValue distanceAnimation;
    public final KeyframeValue blurAnimation;

    /**
     * Each animation is created, subscribed with this as its listener and added to the registry in
     * the same three steps. The color animation is kept as an IntKeyframeEvaluator.
     */
    public DropShadowLayer(ShapeRegistry2 changeListener, ShapeRegistry2 animationRegistry, DropShadowEffect factory) {
        this.changeListener = changeListener;
        this.animationRegistry = animationRegistry;

        KeyframeAnimation colorAnim = factory.color.createAnimation();
        this.colorAnimation = (IntKeyframeEvaluator) colorAnim;
        colorAnim.addUpdateListener(this);
        animationRegistry.addAnimation(colorAnim);

        this.alphaAnimation = factory.opacity.createAnimation();
        this.alphaAnimation.addUpdateListener(this);
        animationRegistry.addAnimation(this.alphaAnimation);

        this.angleAnimation = factory.direction.createAnimation();
        this.angleAnimation.addUpdateListener(this);
        animationRegistry.addAnimation(this.angleAnimation);

        this.distanceAnimation = factory.distance.createAnimation();
        this.distanceAnimation.addUpdateListener(this);
        animationRegistry.addAnimation(this.distanceAnimation);

        this.blurAnimation = factory.radius.createAnimation();
        this.blurAnimation.addUpdateListener(this);
        animationRegistry.addAnimation(this.blurAnimation);
    }

    @Override
    public final void onValueChanged() {
        this.changeListener.onValueChanged();
    }

    public final ShadowParams b(Matrix parentMatrix, int parentAlpha) {
        // Converts degrees to radians. dx = sin(a)·d and dy = cos(a+π)·d = -cos(a)·d, so angle 0
        // with distance 10 gives dy -10 and dx 0, and angle 90 gives dx 10.
        float radians = this.angleAnimation.getFloatValue() * 0.017453292F;
        float distance = ((Float) this.distanceAnimation.getValue()).floatValue();
        float dx = (float) Math.sin(radians) * distance;
        float dy = (float) Math.cos(radians + Math.PI) * distance;
        float blurRadius = ((Float) this.blurAnimation.getValue()).floatValue();
        int shadowColor = ((Integer) this.colorAnimation.getValue()).intValue();

        // Scales the animated opacity by parentAlpha on a 0–255 scale: 128 with parent 255 gives
        // 128, and with parent 128 gives 64.25, rounded to 64. This value replaces the color's own
        // alpha.
        float combinedAlpha = (((Float) this.alphaAnimation.getValue()).floatValue() * parentAlpha) / 255.0f;
        int alpha = Math.round(combinedAlpha);
        int red = Color.red(shadowColor);
        int green = Color.green(shadowColor);
        int blue = Color.blue(shadowColor);
        int finalColor = Color.argb(alpha, red, green, blue);

        ShadowParams shadow = new ShadowParams();
        // The blur radius is scaled to a third before it is stored.
        shadow.radius = blurRadius * 0.33f;
        shadow.dx = dx;
        shadow.dy = dy;
        shadow.color = finalColor;
        shadow.layerPaint = null;
        shadow.transformBy(parentMatrix);
        // The inverse matrix is allocated once and reused on later calls.
        if (this.inverseMatrix == null) {
            this.inverseMatrix = new Matrix();
        }
        // The shadow is passed through parentMatrix first, then through the inverse of the
        // registry's transform matrix.
        this.animationRegistry.transformAnimation.getMatrix().invert(this.inverseMatrix);
        shadow.transformBy(this.inverseMatrix);

        return shadow;
    }

    /**
     * Wraps the caller's callback in an OpacityValueCallback and installs it on the alpha
     * animation only.
     */
    public final void c(ValueCallback listener) {
        OpacityValueCallback wrapper = new OpacityValueCallback(listener);
        this.alphaAnimation.setValueCallback(wrapper);
    }
}
