/*
 * Two composables for a clickable surface. button fills in defaults for modifier, enabled, colors
 * and shape, then forwards to buttonContent. buttonContent lays out a 40 by 40 clipped, shaped,
 * filled, clickable row and supplies a content color to its content. Both encode per-parameter
 * change bits in flags, let composer.P skip the body when nothing changed, and store in the
 * restart scope a lambda holding the same arguments.
 */
package unnamed;

public abstract class SurfaceComposables {

    public static final void button(GesturePhase onClick, Modifier modifier, boolean enabled, ColorComponents colors, SizeSpec shape, ComposeFunction2 content, ComposerImpl composer, int changed, int defaults) {
        composer.Z(1413012038);
        int flags;
        // Each parameter owns a three-bit slot above bit 0. Here the order is onClick, modifier,
        // enabled, colors, an always-null argument, shape and content, at masks 0x6, 0x30, 0x180,
        // 0xC00, 0x6000, 0x30000 and 0x180000. When the caller left a slot's low two bits zero,
        // the argument is compared: for onClick, 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            flags = changed | (composer.h(onClick) ? 4 : 2);
        } else {
            flags = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier modifier1 = modifier;
        // A defaulted modifier or enabled gets both low bits of its slot (0x30 or 0x180) without
        // any comparison.
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= (composer.f(modifier) ? 0x20 : 0x10);
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= (composer.g(enabled) ? 0x100 : 0x80);
        }
        ColorComponents colors1 = colors;
        if ((changed & 0xC00) == 0) {
            // Defaulted colors, and below defaulted shape, are never compared and get the lower
            // value.
            flags |= ((defaults & 8) == 0 && composer.f(colors) ? 0x800 : 0x400);
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= (composer.f(null) ? 0x4000 : 0x2000);
        }
        SizeSpec shape1 = shape;
        if ((0x30000 & changed) == 0) {
            flags |= ((defaults & 0x20) == 0 && composer.f(shape) ? 0x20000 : 0x10000);
        }
        if ((0x180000 & changed) == 0) {
            flags |= (composer.h(content) ? 0x100000 : 0x80000);
        }
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. Equality with 599186
        // (0x92492) means every slot reported unchanged and bit 0 is clear, and only then is P's
        // second argument false.
        if (composer.P(flags & 1, (0x92493 & flags) != 599186)) {
            composer.U();
            // With bit 0 set and y() false, no default is recomputed: the passed colors and shape
            // are used as given, and slots that were defaulted are cleared.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.S();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1C00;
                }
                if ((defaults & 0x20) != 0) {
                    flags &= ~0x70000;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier1 = ModifierCompanion.a;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // Default colors come from the theme's cached Z. It is created once from the
                    // current content color, with field d set to ColorValue.c of that color at
                    // 0.38.
                    long contentColor = ((ColorValue) composer.j(LocalContentColor.a)).a;
                    Theme theme = ((ThemeHolder2) composer.j(LocalThemeKey.b)).a;
                    ColorComponents cached = theme.Z;
                    ColorComponents defaultColors;
                    if (cached == null) {
                        defaultColors = new ColorComponents(0L, contentColor, 0L, ColorValue.c(contentColor, 0.38F));
                        theme.Z = defaultColors;
                    } else {
                        defaultColors = cached;
                    }
                    // The cached colors only apply while the content color is unchanged
                    if (!LongUtil.a(defaultColors.b, contentColor)) {
                        long disabledContentColor = ColorValue.c(contentColor, 0.38F);
                        // The cache is never updated with this copy, so while the content color
                        // differs from the cached one, a copy is rebuilt on every composition.
                        defaultColors = defaultColors.copy(defaultColors.a, contentColor, defaultColors.c, disabledContentColor);
                    }
                    // Clearing the slot makes buttonContent compare the resolved value itself; the
                    // shape slot below is cleared the same way.
                    flags &= ~0x1C00;
                    colors1 = defaultColors;
                }
                if ((defaults & 0x20) != 0) {
                    shape1 = SizeSpecDefaults.b(6, composer);
                    flags &= ~0x70000;
                }
            }
            composer.r();
            // The terms move slots into buttonContent's order: modifier, onClick, enabled, shape,
            // colors, null, content. Bit 0 is dropped. Example: an onClick marked changed (4)
            // becomes 0x20, the changed value for onClick there.
            int shifted = flags << 3;
            SurfaceComposables.buttonContent(modifier1, onClick, enabled, shape1, colors1, content, composer,
                    flags >> 3 & 0xE | shifted & 0x70 | flags & 0x380 | flags >> 6 & 0x1C00 | 0xE000 & shifted | shifted & 0x70000 | flags & 0x380000);
        }
        else {
            composer.S();
        }
        RestartScope scope = composer.s();
        // The restart lambda stores the resolved modifier, enabled, colors and shape with the
        // original changed and defaults.
        if(scope != null) {
            ComposableRestartLambda restartLambda = new ComposableRestartLambda((byte) 1);
            restartLambda.brush = onClick;
            restartLambda.modifier = modifier1;
            restartLambda.isForced = enabled;
            restartLambda.colors = colors1;
            restartLambda.range = shape1;
            restartLambda.content = content;
            restartLambda.changed = changed;
            restartLambda.defaults = ((byte)defaults);
            scope.d = restartLambda;
        }
    }

    public static final void buttonContent(final Modifier modifier, final GesturePhase onClick, boolean enabled, SizeSpec shape, ColorComponents colors, ComposeFunction2 content, ComposerImpl composer, int changed) {
        composer.Z(-1134296466);
        int flags;
        // Same slot scheme in this method's own order: modifier, onClick, enabled, shape, colors,
        // the null argument and content.
        if ((changed & 6) == 0) {
            flags = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= (composer.h(onClick) ? 0x20 : 0x10);
        }
        if ((changed & 0x180) == 0) {
            flags |= (composer.g(enabled) ? 0x100 : 0x80);
        }
        if ((changed & 0xC00) == 0) {
            flags |= (composer.f(shape) ? 0x800 : 0x400);
        }
        if ((changed & 0x6000) == 0) {
            flags |= (composer.f(colors) ? 0x4000 : 0x2000);
        }
        if ((0x30000 & changed) == 0) {
            flags |= (composer.f(null) ? 0x20000 : 0x10000);
        }
        int flags1 = (0x180000 & changed) == 0 ? flags | (composer.h(content) ? 0x100000 : 0x80000) : flags;
        if (composer.P(flags1 & 1, (0x92493 & flags1) != 599186)) {
            ServiceRegistry serviceRegistry = ServiceRegistryHolder.a;
            Modifier clipped = modifier.c(ClipToBoundsKey.a);
            // The two sizes are packed into one long, width in the high 32 bits and height in the
            // low 32, and unpacked as float bits, giving 40 by 40.
            long size = PackedSizes.a(40.0F, 40.0F);
            // The chain is clip, then fixed size, then shadow with the shape, then background in
            // colors.a when enabled or colors.c when disabled, then clickable, then the block
            // element.
            Modifier background = BackgroundModifier.a(ShadowFactory.a(FixedSizeModifier.g(clipped, Float.intBitsToFloat((int) (size >> 32)) + 0.0F,
                    Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + 0.0F), shape), enabled ? colors.a : colors.c, shape);
            final SemanticsAnimationDescriptor semanticsAnimationDescriptor = AnimationSpecs.a(false, shape, 247);
            final WindowInsetsValuesCalculator windowInsetsValuesCalculator = new WindowInsetsValuesCalculator();
            windowInsetsValuesCalculator.a = 0;
            Modifier clickable = Clickable.a(background, null, semanticsAnimationDescriptor, enabled, windowInsetsValuesCalculator, onClick, 8);
            ModifierBlock block = new ModifierBlock();
            BlockModifierElement element = new BlockModifierElement();
            element.a = block;
            Modifier layoutModifier = clickable.c(element);
            MeasurePolicy measurePolicy = RowLayouts.d(AlignmentConstants.e, false);
            int hashCode = Long.hashCode(composer.T);
            ComputeInput computeInput = composer.m();
            Modifier materialized = LayoutModifier.b(composer, layoutModifier);
            LayoutNodeCompanion.b.getClass();
            // A node is emitted here. When composer.S is set, one is created from
            // LayoutNodeFactories.L0; otherwise k0 is called. The setters then apply the measure
            // policy, the compute input, the key hash and the materialized modifier before q(true)
            // closes the node.
            composer.b0();
            if(composer.S) {
                composer.l(LayoutNodeFactories.L0);
            }
            else {
                composer.k0();
            }
            NodeUpdater.b(NodeSetters.e, composer, measurePolicy);
            NodeUpdater.b(NodeSetters.d, composer, computeInput);
            Integer integer = hashCode;
            NodeUpdater.b(NodeSetters.f, composer, integer);
            NodeUpdater.a(composer);
            NodeUpdater.b(NodeSetters.c, composer, materialized);
            // This matches button's defaults: b holds the content color and d its 0.38 variant.
            long contentColor = enabled ? colors.b : colors.d;
            // flags1 >> 15 & 0x70 moves the content slot from bits 19 to 21 down to bits 4 to 6
            // for this call.
            ComposeHelpers.rememberStateFrom(LocalContentColor.a.c(ColorValue.a(contentColor)), content, composer, 8 | flags1 >> 15 & 0x70);
            composer.q(true);
        }
        else {
            composer.S();
        }
        RestartScope scope = composer.s();
        if(scope != null) {
            ReusableContentInvoker reusableContentInvoker = new ReusableContentInvoker();
            reusableContentInvoker.composer = modifier;
            reusableContentInvoker.content = onClick;
            reusableContentInvoker.isForced = enabled;
            reusableContentInvoker.modifier = shape;
            reusableContentInvoker.sizeSpec = colors;
            reusableContentInvoker.contentLambda = content;
            reusableContentInvoker.changedFlags = changed;
            scope.d = reusableContentInvoker;
        }
    }
}
