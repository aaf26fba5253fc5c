/*
 * Builds shared converters and spring specs once, in the static initializer, and offers factories
 * that wrap a fade or offset configuration in an EnterSpec or a BrushTransitionSpec. The fade
 * factories take a bit mask whose low two bits replace the passed spec or alpha with defaults.
 * createOffsetSpec reuses the visibilityThresholdSpring built at class load.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimationSpecs2 {
    public static final Function1 identityConverter;

    public static final Function1 offsetConverter;

    public static final TwoWayConverter pairConverter;

    public static final ScalableDimension defaultSpring;

    public static final ScalableDimension visibilityThresholdSpring;

    public static final ScalableDimension floatSpring;

    public static final ScalableDimension colorSpring;

    public static final ScalableDimension sizeSpring;


    static {
        identityConverter = new EasingConverter((byte) 0);
        offsetConverter = new EasingConverter((byte) 2);

        Function1 first = new EasingConverter((byte) 3);
        Function1 second = new EasingConverter((byte) 4);
        // The two converters exist only as parts of this pair; neither is kept in a field of its
        // own.
        pairConverter = ConverterFactory.of(first, second);

        // defaultSpring and floatSpring come from identical calls; every spring here shares the
        // first two arguments and differs only in the last two.
        defaultSpring = AnimationSpecFactory2.spring(0.0f, 400.0f, 5, null);
        visibilityThresholdSpring = AnimationSpecFactory2.spring(0.0f, 400.0f, 1, 0.002f);
        floatSpring = AnimationSpecFactory2.spring(0.0f, 400.0f, 5, null);
        // colorSpring and sizeSpring box the same long value, only through different wrapper
        // types.
        colorSpring = AnimationSpecFactory2.spring(0.0f, 400.0f, 1, ColorToLong.box(0x100000001L));
        sizeSpring = AnimationSpecFactory2.spring(0.0f, 400.0f, 1, MergeItem.box(0x100000001L));
    }

    /**
     * Mask example: newlyVisibleItemIndices 3 ignores both adapter and targetAlpha, giving a fresh
     * spring and alpha 0; 0 uses both arguments as passed; 2 keeps adapter but forces alpha to 0.
     */
    public static EnterSpec createFloatSpec(ColorAdapter adapter, float targetAlpha, int newlyVisibleItemIndices) {
        ColorAdapter composite;
        if ((newlyVisibleItemIndices & 1) != 0) {
            // Bit 1 builds a new spring with defaultSpring's arguments rather than reusing that
            // shared instance.
            composite = AnimationSpecFactory2.spring(0.0f, 400.0f, 5, null);
        } else {
            composite = adapter;
        }

        float actualTargetAlpha;
        if ((newlyVisibleItemIndices & 2) != 0) {
            actualTargetAlpha = 0.0f;
        } else {
            actualTargetAlpha = targetAlpha;
        }

        // Only the fade slot of the config is filled; every other slot stays null.
        return new EnterSpec(
                new EnterExitTransitionConfig(
                        new FadeConfig(actualTargetAlpha, composite),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0x7E
                )
        );
    }

    /**
     * Same mask handling and fade config as createFloatSpec; only the returned wrapper type
     * differs.
     */
    public static BrushTransitionSpec createBrushSpec(ColorAdapter colorAdapter, float alpha, int truncation) {
        ColorAdapter adapter;
        if ((truncation & 1) != 0) {
            adapter = AnimationSpecFactory2.spring(0.0f, 400.0f, 5, null);
        } else {
            adapter = colorAdapter;
        }
        float actualAlpha;

        if ((truncation & 2) != 0) {
            actualAlpha = 0.0f;
        } else {
            actualAlpha = alpha;
        }


        return new BrushTransitionSpec(
                new EnterExitTransitionConfig(
                        new FadeConfig(actualAlpha, adapter),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0x7E
                )
        );
    }

    public static BrushTransitionSpec createOffsetSpec(float multiplier) {
        // Packs the pair 0.5f, 0.5f into one long, which is handed to the keyframe together with
        // the multiplier.
        long conversionFactor = OffsetFactory.pack(0.5f, 0.5f);

        // visibilityThresholdSpring is already set here, because the static initializer finishes
        // before any static method of the class can run.
        return new BrushTransitionSpec(
                new EnterExitTransitionConfig(
                        null,
                        null,
                        null,
                        new OffsetKeyframe(multiplier, conversionFactor, visibilityThresholdSpring),
                        null,
                        null,
                        0x77
                )
        );
    }
}
