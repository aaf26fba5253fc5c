/*
 * One lambda class whose kind byte, set at construction, selects one of four ways of rendering the
 * content lambda it wraps. In q, p1 is the composer and p2 the changed-flags integer. Every branch
 * first asks composer.P whether to run and otherwise calls composer.S. Kinds 0 and 3 (and any
 * other value) emit a row layout node, setting its measure policy, composition context, key hash
 * and modifier before calling content. Kind 1 calls content only if it is non-null, inside a keyed
 * group, and kind 2 calls content directly; each call returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContentLambda implements mbb {
    /**
     * Branch selector read by q; values other than 0, 1 and 2 take the same path as 3.
     */
    public final byte kind;
    /**
     * Nested lambda called by every branch; kinds 0, 2 and 3 cast it to tx5 and call it directly,
     * while only kind 1 checks it for null.
     */
    public mbb content;

    public ComposableContentLambda(byte p1) {
        this.kind = p1;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        // Property setters and the layout node factory, applied in the same order by both
        // node-emitting branches (0 and 3).
        mbb setModifier = ComposeConstants.setModifier;
        mbb setCompositeKeyHash = ComposeConstants.setCompositeKeyHash;
        mbb setCompositionContext = ComposeConstants.setCompositionContext;
        mbb setMeasurePolicy = ComposeConstants.setMeasurePolicy;
        Supplier2 nodeFactory = ComposeConstants2.layoutNode;
        // Arrangement passed to the row measure policy and alignment stored in the
        // LayoutPropsHolder that is chained into the modifier.
        nt2 horizontalArrangement = fx.a;
        lt2 verticalAlignment = fx.m;
        UnitValue unitResult = UnitValue.INSTANCE;

        byte mode = this.kind;
        mbb innerContent = this.content;
        ehb composer = (ehb) p1;
        int changed = (Integer) p2;
        switch (mode) {
            case 0: {
                // Bit 0 of changed and whether the low two bits differ from 2 are passed to
                // composer.P; for example changed = 2 gives (0, false). The result decides between
                // running the body and calling composer.S.
                int maskedChanged = changed & 1;
                if (composer.P(maskedChanged, (changed & 3) != 2)) {
                    keh weightPadding = new WeightModifier(1.0F, false);
                    // The end padding depends on a shared boolean state: 16 when it is true, 24
                    // when it is false.
                    boolean rtlFlag = ((Boolean) BooleanStateHolder.booleanState.getValue()).booleanValue();
                    float firstPadding;
                    if (rtlFlag) {
                        firstPadding = 16.0F;
                    } else {
                        firstPadding = 24.0F;
                    }

                    // Only the fourth padding argument varies; the other three are 0 and the
                    // trailing 7 is fixed.
                    keh paddingModifier = PaddingModifiers.padding(0.0F, 0.0F, 0.0F, firstPadding, 7);
                    // Modifier order is the weight (1.0, false) first, then the padding, then the
                    // alignment holder appended through c.
                    keh combinedModifier = PaddingModifiers.then(weightPadding, paddingModifier);

                    LayoutPropsHolder alignmentProvider = new LayoutPropsHolder();
                    alignmentProvider.value = verticalAlignment;
                    keh finalModifier = combinedModifier.c(alignmentProvider);

                    c9g rowMeasure = RowLayouts.measurePolicy(horizontalArrangement, false);
                    // Long.hashCode folds the long composer.T into an int by XORing its high and
                    // low 32-bit halves.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    atk rootCtx = composer.m();
                    keh rememberedModifier = RememberHelper.remember(composer, finalModifier);

                    // b0 starts the node; when the composer's S flag is set a new node is created
                    // through nodeFactory, otherwise k0 is called instead.
                    composer.b0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    // Measure policy, context and key hash go through updateIfChanged, then
                    // initialize runs, then the modifier is set, in this order in both emitting
                    // branches.
                    ComposeUtils.updateIfChanged(setMeasurePolicy, composer, rowMeasure);
                    ComposeUtils.updateIfChanged(setCompositionContext, composer, rootCtx);
                    ComposeUtils.updateIfChanged(setCompositeKeyHash, composer, compositeKeyHash);

                    ComposeUtils.initialize(composer);

                    ComposeUtils.updateIfChanged(setModifier, composer, rememberedModifier);
                    // Content receives changed flags 0, and composer.q(true) follows it, matching
                    // the earlier b0 call.
                    Integer zero = 0;
                    ((tx5) innerContent).q(composer, zero);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unitResult;
            }
            case 1: {
                int maskedChanged = changed & 1;
                if (composer.P(maskedChanged, (changed & 3) != 2)) {
                    // Null and non-null content open groups under different integer keys passed to
                    // Y; both paths end with q(false).
                    if (innerContent == null) {
                        composer.Y(1335874970);
                    } else {
                        composer.Y(-2035117241);
                        Integer zero = 0;
                        innerContent.q(composer, zero);
                    }
                    composer.q(false);
                } else {
                    composer.S();
                }
                return unitResult;
            }
            case 2: {
                int maskedChanged = changed & 1;
                if (composer.P(maskedChanged, (changed & 3) != 2)) {
                    // Kind 2 adds no node or group of its own and forwards to content with flags
                    // 0.
                    Integer zero = 0;
                    ((tx5) innerContent).q(composer, zero);
                } else {
                    composer.S();
                }
                return unitResult;
            }
            // Same emission as kind 0, but the modifier is ModifierRoot then DefaultModifier then
            // the alignment holder, with no weight or end padding.
            case 3:
            default: {
                int maskedChanged = changed & 1;
                if (composer.P(maskedChanged, (changed & 3) != 2)) {
                    keh combined = PaddingModifiers.then(ModifierRoot.INSTANCE, DefaultModifier.INSTANCE);

                    LayoutPropsHolder alignProvider = new LayoutPropsHolder();
                    alignProvider.value = verticalAlignment;
                    keh finalMod = combined.c(alignProvider);

                    c9g policy = RowLayouts.measurePolicy(horizontalArrangement, false);
                    int keyHash = Long.hashCode(composer.T);
                    atk ctx = composer.m();
                    keh rememberMod = RememberHelper.remember(composer, finalMod);

                    composer.b0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    ComposeUtils.updateIfChanged(setMeasurePolicy, composer, policy);
                    ComposeUtils.updateIfChanged(setCompositionContext, composer, ctx);
                    ComposeUtils.updateIfChanged(setCompositeKeyHash, composer, keyHash);
                    ComposeUtils.initialize(composer);
                    ComposeUtils.updateIfChanged(setModifier, composer, rememberMod);

                    Integer zero = 0;
                    ((tx5) innerContent).q(composer, zero);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return unitResult;
            }
        }
    }
}
