/*
 * Two render helpers driven by a composer object. Each calls Z with a fixed key, builds maskBits
 * with one slot of bits per argument, then asks P whether to rebuild; if P says no, S() is called
 * instead. Cached values come from M() and are replaced through h0 when the slots they depend on
 * flag it or when M() returns q16.a. Both finish by giving the composer's scope, when s() returns
 * one, an object holding their arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ChromeComposeHelpers {

    public static final void renderSection(keh modifier, mbb stateBlock, mbb updateBlock, mbb scopeBlock, mbb footerBlock, int variant, long startValue, long endValue, skv style, obb wrapper, ehb composer, int flags) {
        composer.Z(-1211482744);
        // Each parameter adds its change bits to the mask unless the caller already supplied them.
        int maskBits = flags;
        // A slot takes its base value when the composer test is false and twice that when it is
        // true; for example, modifier adds 2 or 4, and style adds 33554432 or 67108864.
        if ((flags & 6) == 0) maskBits |= 2 << (composer.f(modifier) ? 1 : 0);
        if ((flags & 48) == 0) maskBits |= 16 << (composer.h(stateBlock) ? 1 : 0);
        if ((flags & 384) == 0) maskBits |= 128 << (composer.h(updateBlock) ? 1 : 0);
        if ((flags & 3072) == 0) maskBits |= 1024 << (composer.h(scopeBlock) ? 1 : 0);
        if ((flags & 24576) == 0) maskBits |= 8192 << (composer.h(footerBlock) ? 1 : 0);
        if ((flags & 196608) == 0) maskBits |= 65536 << (composer.d(variant) ? 1 : 0);
        if ((flags & 1572864) == 0) maskBits |= 524288 << (composer.e(startValue) ? 1 : 0);
        if ((flags & 12582912) == 0) maskBits |= 4194304 << (composer.e(endValue) ? 1 : 0);
        if ((flags & 100663296) == 0) maskBits |= 33554432 << (composer.f(style) ? 1 : 0);
        if ((flags & 805306368) == 0) maskBits |= 268435456 << (composer.h(wrapper) ? 1 : 0);

        // When P returns false nothing is rebuilt and the else branch calls S(). The comparison
        // value 306783378 is the mask without bit 0, which is passed separately as the first
        // argument.
        if (composer.P(maskBits & 1, (maskBits & 306783379) != 306783378)) {
            Object dynamicObj;
            composer.U();
            if ((flags & 1) != 0 && !composer.y()) {
                composer.S();
            }
            composer.r();

            // styleBits and hasStyle both read the style slot. For example, when the style test
            // above added 67108864, hasStyle is true and styleBits is 33554432, so
            // composer.f(style) is not called again here.
            int styleBits = (maskBits & 234881024) ^ 100663296;
            boolean hasOldStyle = styleBits > 67108864 && composer.f(style);
            boolean hasStyle = ((maskBits & 100663296) == 67108864);

            Object cachedDelegate = composer.M();
            Object sharedObj = q16.a;
            // A fresh DelegatingMeasurePolicy wrapping yzp.a(style) is built and stored with h0
            // when either style test holds or the value from M() is q16.a; otherwise the cached
            // policy is reused.
            if (hasOldStyle || hasStyle || cachedDelegate == sharedObj) {
                DelegatingMeasurePolicy newDelegate = new DelegatingMeasurePolicy();
                newDelegate.state = yzp.a(style);
                dynamicObj = newDelegate;
                composer.h0(newDelegate);
            } else {
                dynamicObj = cachedDelegate;
            }

            DelegatingMeasurePolicy policy = (DelegatingMeasurePolicy) dynamicObj;
            // The | does not short-circuit, so composer.f(policy) is evaluated on every pass
            // whatever the style tests give.
            boolean changedDynamic = composer.f(policy) | ((styleBits > 67108864 && composer.f(style)) || hasStyle);

            Object cachedMeasureLambda = composer.M();
            if (changedDynamic || cachedMeasureLambda == sharedObj) {
                MeasureLambda lambda = new MeasureLambda();
                lambda.policy = policy;
                lambda.style = style;
                cachedMeasureLambda = lambda;
                composer.h0(lambda);
            }
            Function1 measureFunc = (Function1) cachedMeasureLambda;

            hb6 modifierHolder = new hb6();
            modifierHolder.a = measureFunc;
            keh measuredModifier = modifier.c(modifierHolder);

            // Mode 0 of ComposeWrapper carries the content blocks, and its composer field here
            // holds the policy.
            ComposeWrapper innerContent = new ComposeWrapper((byte) 0);
            innerContent.stateBlock = stateBlock;
            innerContent.variant = (byte) variant;
            innerContent.updateBlock = updateBlock;
            innerContent.wrapper = wrapper;
            innerContent.composer = policy;
            innerContent.scopeBlock = scopeBlock;
            innerContent.footerBlock = footerBlock;

            fzq.a(measuredModifier, null, startValue, endValue, 0.0F, 0.0F, ux5.b(848889571, innerContent, composer), composer, 114);
        } else {
            composer.S();
        }

        // The scope's d gets a RenderSectionUpdate holding every argument and the caller's
        // original flags rather than maskBits.
        lhm scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            RenderSectionUpdate updateLambda = new RenderSectionUpdate();
            updateLambda.modifier = modifier;
            updateLambda.stateBlock = stateBlock;
            updateLambda.updateBlock = updateBlock;
            updateLambda.scopeBlock = scopeBlock;
            updateLambda.footerBlock = footerBlock;
            updateLambda.variant = (byte) variant;
            updateLambda.startValue = startValue;
            updateLambda.endValue = endValue;
            updateLambda.style = style;
            updateLambda.wrapper = wrapper;
            updateLambda.flags = flags;
            scopeUpdate.d = updateLambda;
        }
    }

    /**
     * Unlike renderSection, each argument's bits are ORed in unconditionally, whatever flags
     * already holds, and the slots follow this method's own parameter order.
     */
    public static final void renderItem(int variant, mbb stateBlock, obb wrapper, mbb scopeBlock, mbb footerBlock, skv style, mbb updateBlock, ehb composer, int flags) {
        composer.Z(-280287501);
        int maskBits = flags;
        maskBits |= 2 << (composer.d(variant) ? 1 : 0);
        maskBits |= 16 << (composer.h(stateBlock) ? 1 : 0);
        maskBits |= 128 << (composer.h(wrapper) ? 1 : 0);
        maskBits |= 1024 << (composer.h(scopeBlock) ? 1 : 0);
        maskBits |= 8192 << (composer.h(footerBlock) ? 1 : 0);
        maskBits |= 65536 << (composer.f(style) ? 1 : 0);
        maskBits |= 524288 << (composer.h(updateBlock) ? 1 : 0);

        if (composer.P(maskBits & 1, (maskBits & 599187) != 599186)) {
            Object cachedState = composer.M();
            Object sharedObj = q16.a;
            // The float source is built only when M() returns q16.a, is seeded with an naj of four
            // zeros, and is reused on later passes.
            if (cachedState == sharedObj) {
                StateDelegatingFloatSource newState = new StateDelegatingFloatSource();
                newState.state = yzp.a(new naj(0.0F, 0.0F, 0.0F, 0.0F));
                cachedState = newState;
                composer.h0(newState);
            }
            StateDelegatingFloatSource sourceState = (StateDelegatingFloatSource) cachedState;

            // Each term tests whether a slot holds the value its composer test adds when true,
            // such as 32 for stateBlock (16 shifted by one) or 131072 for style; the | keeps every
            // term evaluated.
            boolean invalidated = ((maskBits & 196608) == 131072)
                    | ((maskBits & 48) == 32)
                    | ((maskBits & 3072) == 2048)
                    | ((maskBits & 24576) == 16384)
                    | ((maskBits & 6) == 4)
                    | ((maskBits & 1572864) == 1048576)
                    | ((maskBits & 384) == 256);

            Object cachedRenderer = composer.M();
            if (invalidated || cachedRenderer == sharedObj) {
                ItemRenderState newRenderer = new ItemRenderState();
                newRenderer.style = style;
                newRenderer.stateBlock = stateBlock;
                newRenderer.updateBlock = updateBlock;
                newRenderer.scopeBlock = scopeBlock;
                newRenderer.footerBlock = footerBlock;
                newRenderer.variant = (byte) variant;
                newRenderer.wrapper = wrapper;
                newRenderer.source = sourceState;
                cachedRenderer = newRenderer;
                composer.h0(newRenderer);
            }

            ssq.a(null, (mbb) cachedRenderer, composer, 0, 1);
        } else {
            composer.S();
        }

        // Mode 1 of ComposeWrapper is handed to the scope with style in its composer field, and
        // unlike renderSection no flags are stored.
        lhm scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            ComposeWrapper wrapperLambda = new ComposeWrapper((byte) 1);
            wrapperLambda.variant = (byte) variant;
            wrapperLambda.stateBlock = stateBlock;
            wrapperLambda.wrapper = wrapper;
            wrapperLambda.updateBlock = updateBlock;
            wrapperLambda.composer = style;
            wrapperLambda.scopeBlock = scopeBlock;
            wrapperLambda.footerBlock = footerBlock;
            scopeUpdate.d = wrapperLambda;
        }
    }
}
