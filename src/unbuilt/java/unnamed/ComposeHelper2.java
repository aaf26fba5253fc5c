/*
 * Composes a scrolling content area from a state, a list state and optional visual parameters,
 * using change bitmasks to decide whether work can be skipped. It first folds each parameter's
 * change status into a dirty mask. If the composer says to run, it either reuses the caller's
 * values or builds defaults through remembered slots, then hands everything to
 * OverscrollRenderer.render with repacked masks. On the way out it registers a restart block
 * holding the resolved values, so the same call can be replayed on recomposition. The remember
 * calls rely on a fixed call order, because the composer matches slots by position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelper2 {
    public static final void renderWithState(int changedBits, int defaultBits,
                                             OverscrollController overscroll, ShapeSpec shape, Alignment alignment,
                                             ProgressFlowAdapter flowAdapter, DelegatingWrapper wrapper,
                                             Composer composer, LazyListState listState, ComposeState state,
                                             PaddingValuesImpl padding, Function1 content, boolean forceUpdate) {
        // The restart group opened here is closed by endRestartGroup after both branches, so every
        // path through the method must reach the end.
        composer.startRestartGroup(2015069739);
        // Collects which parameters changed since the last composition.
        int dirty;
        // When the caller left the state slot (bits 1–2) at zero, its status is unknown and the
        // composer is asked: 4 marks changed, 2 marks unchanged. Otherwise the caller's bits are
        // taken as they are.
        if ((changedBits & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        // The list-state slot (bits 4–5) follows the same pattern shifted by three, giving 32 or
        // 16. For example, with changedBits 0, state changed and listState unchanged, dirty is 4,
        // then 20, and ORing 0xd80 gives 0xd94.
        int dirty1 = ((changedBits & 0x30) == 0 ? dirty | (composer.changed(listState) ? 32 : 16) : dirty) | 0xd80;
        ShapeSpec currentShape;
        // When a default is used for the shape (defaultBits 0x10), it is recorded as unchanged
        // without asking the composer, since the value is replaced later.
        if ((changedBits & 0x6000) == 0) {
            int shapeBits;
            if ((defaultBits & 0x10) == 0) {
                currentShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 16384;
                } else {
                    shapeBits = 8192;
                }
            } else {
                currentShape = shape;
                shapeBits = 8192;
            }
            dirty1 |= shapeBits;
        } else {
            currentShape = shape;
        }
        int alignmentDefault = defaultBits & 0x20;
        Alignment currentAlignment;
        // A defaulted alignment gets both slot bits, 0x30000, instead of a changed check;
        // otherwise 131072 means changed and 65536 means unchanged.
        if (alignmentDefault != 0) {
            dirty1 |= 0x30000;
            currentAlignment = alignment;
        } else if ((0x30000 & changedBits) == 0) {
            currentAlignment = alignment;
            dirty1 |= composer.changed(alignment) ? 131072 : 65536;
        } else {
            currentAlignment = alignment;
        }
        int dirty2 = dirty1 | 0x12c80000;
        // Content is compared by instance rather than equality, again with 4 for changed and 2 for
        // unchanged.
        int contentBits = composer.changedInstance(content) ? 4 : 2;
        DelegatingWrapper currentWrapper;
        PaddingValuesImpl currentPadding;
        OverscrollController currentOverscroll;
        ProgressFlowAdapter currentFlowAdapter;
        // The second argument is true unless every slot under mask 0x12013 reads exactly 0x12012
        // and the content reads unchanged. The composer uses it together with the low bit to
        // decide between running the body and skipping to the else branch.
        if (composer.shouldExecute(dirty2 & 1, (0x12013 & dirty2) != 73746 || (contentBits & 2) != 2)) {
            composer.startDefaults();
            int dirty3;
            // With bit 0 of changedBits set and defaults still valid, the defaults block is
            // skipped and the caller's values stand. The masks clear every bit outside the slots
            // that are passed on.
            if ((changedBits & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = ((defaultBits & 0x10) != 0 ? dirty2 & 0x12cb0db7 : dirty2) & 0xc36db7;
                currentWrapper = wrapper;
                currentPadding = padding;
                currentOverscroll = overscroll;
                currentFlowAdapter = flowAdapter;
            } else {
                // Fills in the default values of the parameters that were not given.
                currentPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
                // In this branch padding is always a fresh all-zero instance, and the overscroll,
                // flow adapter, wrapper and forceUpdate passed in are replaced too. State,
                // listState and content keep the caller's values, and shape and alignment are kept
                // unless defaulted.
                if ((defaultBits & 0x10) != 0) {
                    dirty2 &= 0x12cb0db7;
                    currentShape = RoundedCorners.DEFAULT;
                }
                currentAlignment = alignmentDefault != 0 ? AlignmentConstants.DEFAULT : currentAlignment;
                float defaultValue = FloatDefaults.defaultValue;
                // The density holder is rebuilt when the density value differs from the last
                // composition, or when the slot still holds the empty sentinel, as on first
                // composition.
                DensityScope densityScope = (DensityScope) composer.consume(CompositionLocals.localDensity);
                boolean densityChanged = composer.changedFloat(densityScope.getDensity());
                Object remembered = composer.rememberedValue();
                Object empty = ComposerEmpty.INSTANCE;
                if (densityChanged || remembered == empty) {
                    DensityHolder densityHolder = new DensityHolder(densityScope);
                    ValueHolder newHolder = new ValueHolder();
                    remembered = newHolder;
                    newHolder.value = densityHolder;
                    composer.updateRememberedValue(remembered);
                }
                ValueHolder valueHolder = (ValueHolder) remembered;
                // The flow adapter is keyed on the holder, so a new holder from the step above
                // also yields a new adapter.
                boolean holderChanged = composer.changed(valueHolder);
                Object rememberedAdapter = composer.rememberedValue();
                if (holderChanged || rememberedAdapter == empty) {
                    rememberedAdapter = new ProgressFlowAdapter(valueHolder);
                    composer.updateRememberedValue(rememberedAdapter);
                }
                currentFlowAdapter = (ProgressFlowAdapter) rememberedAdapter;
                LocalKey modelKey = ModelHolder3.MODEL;
                // The replace group brackets the optional provider lookup, so the slot remembered
                // inside it does not shift the slots that follow, whether or not a provider
                // exists. Both branches close it.
                composer.startReplaceGroup(282942128);
                OverscrollProvider provider = (OverscrollProvider) composer.consume(ModelHolder3.MODEL);
                if (provider == null) {
                    composer.endReplaceGroup(false);
                    // Without a provider the overscroll is null and nothing is remembered for it.
                    currentOverscroll = null;
                } else {
                    boolean providerChanged = composer.changed(provider);
                    Object rememberedOverscroll = composer.rememberedValue();
                    if (providerChanged || rememberedOverscroll == empty) {
                        rememberedOverscroll = provider.get();
                        composer.updateRememberedValue(rememberedOverscroll);
                    }
                    currentOverscroll = (OverscrollController) rememberedOverscroll;
                    composer.endReplaceGroup(false);
                }
                // Moves the list-state slot bits (4–5) down to bits 1–2 and adds 0x30. The check
                // asks the composer only when those bits are 0, and treats 52 as changed without
                // asking. For example, a slot value of 32 gives 32 >> 3 = 4, then 4 & 6 = 4, then
                // 4 | 0x30 = 52, so the wrapper is rebuilt.
                int listStateBits = (0x10c36db7 & dirty2) >> 3 & 6 | 0x30;
                int listStateChanged = (listStateBits & 6 ^ 6) > 4 && composer.changed(listState)
                        || listStateBits == 52 ? 1 : 0;
                Object rememberedWrapper = composer.rememberedValue();
                if (listStateChanged != 0 || rememberedWrapper == empty) {
                    // The wrapper chain runs wrapper, source holder, resource holder, then the
                    // list state.
                    ResourceHolder resourceHolder = new ResourceHolder();
                    resourceHolder.resource = listState;
                    DelegatingWrapper newWrapper = new DelegatingWrapper();
                    rememberedWrapper = newWrapper;
                    SourceHolder sourceHolder = new SourceHolder();
                    sourceHolder.holder = resourceHolder;
                    newWrapper.delegate = sourceHolder;
                    composer.updateRememberedValue(rememberedWrapper);
                }
                currentWrapper = (DelegatingWrapper) rememberedWrapper;
                dirty3 = dirty2 & 0xc36db7;
                // Set to true whenever defaults are recomputed, whatever the caller passed.
                forceUpdate = true;
            }
            composer.endDefaults();
            // Repacks the masks for the callee. The state and list-state slots pass through, the
            // alignment slot at 0x30000 moves to 0x30000000, and the shape slot (0x6000) moves to
            // bits 1–2 of the second mask, next to the content bits shifted left by 12.
            OverscrollRenderer.render(dirty3 & 6 | 0x6000 | dirty3 & 0x30 | 0x180d80 | dirty3 << 12 & 0x30000000,
                    contentBits << 12 | dirty3 >> 12 & 6,
                    currentOverscroll, currentShape, currentAlignment, currentFlowAdapter, currentWrapper, composer,
                    listState, state, currentPadding, content, forceUpdate);
        } else {
            // Skipping keeps every value the caller passed, and the restart block then captures
            // those values.
            composer.skipToGroupEnd();
            currentFlowAdapter = flowAdapter;
            currentWrapper = wrapper;
            currentPadding = padding;
            currentOverscroll = overscroll;
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A non-null scope gets a block that replays the call with the resolved values.
        // defaultBits is narrowed to a short, which still holds the 0x10 and 0x20 flags read here.
        if (endRestartGroup != null) {
            RenderState block = new RenderState();
            block.state = state;
            block.listState = listState;
            block.padding = currentPadding;
            block.shape = currentShape;
            block.alignment = currentAlignment;
            block.flowAdapter = currentFlowAdapter;
            block.forceUpdate = forceUpdate;
            block.overscroll = currentOverscroll;
            block.wrapper = currentWrapper;
            block.content = content;
            block.changedBits = changedBits;
            block.defaultBits = (short) defaultBits;
            endRestartGroup.block = block;
        }
    }
}
