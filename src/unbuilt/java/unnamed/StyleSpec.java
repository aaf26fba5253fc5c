/*
 * Describes a selectable option. Theme, flags, label, colors and content drawing are left to
 * implementations. Enter and exit animations have defaults that depend on isSelectable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StyleSpec {
    /**
     * Returns null unless overridden, as getExitTransition does.
     */
    default ColorConverter2 getEnterTransition(Composer composer) {
        composer.Y(497780831);
        composer.q(false);
        return null;
    }

    StyleTheme getTheme();

    boolean isEnabled();

    boolean isSelectable();

    String getLabel();

    StepIcon getColors();

    void drawContent(ShareKitViewModel shareKitViewModel, ResultSink2 resultSink2, Supplier2 supplier2, Composer composer, int changed);

    default EnterSpec getEnterSpec() {
        EnterSpec enterSpec;
        // Selectable options get a spring-driven resize transition; others get EnterSpec.NONE.
        if (isSelectable()) {
            Function1 sizeFunction = TransitionDefaults.sizeFunction;
            AnimationCurve curve = AnimationSpecs.spring(0.0F, 400.0F, 1, ColorToLong.fromPacked(4294967297L));
            EasingConverter converter = new EasingConverter((byte) 5);
            // The enter and exit specs differ only in the converter kind: 5 here and 6 in
            // getExitSpec.
            enterSpec = new EnterSpec(new EnterExitTransitionConfig(null, new ResizeSpec(converter, curve), null, null, null, null, 125));
        } else {
            enterSpec = EnterSpec.NONE;
        }
        return enterSpec;
    }

    default BrushTransitionSpec getExitSpec() {
        BrushTransitionSpec exitSpec;
        if (isSelectable()) {
            Function1 sizeFunction = TransitionDefaults.sizeFunction;
            AnimationCurve curve = AnimationSpecs.spring(0.0F, 400.0F, 1, ColorToLong.fromPacked(4294967297L));
            EasingConverter converter = new EasingConverter((byte) 6);
            exitSpec = new BrushTransitionSpec(new EnterExitTransitionConfig(null, new ResizeSpec(converter, curve), null, null, null, null, 125));
        } else {
            exitSpec = BrushTransitionSpec.NONE;
        }
        return exitSpec;
    }

    default ColorConverter2 getExitTransition(Composer composer) {
        composer.Y(797475453);
        composer.q(false);
        return null;
    }

    /**
     * Not animated unless an implementation overrides this.
     */
    default boolean isAnimated() {
        return false;
    }
}
