/*
 * Wraps content in a theme. drawContent checks its five arguments against the composer, skips the
 * body when nothing changed, and otherwise provides colors, spring specs, shapes and text styles
 * through LocalTheme, with an overlay color pair kept by rememberOverlayColor. drawContentPreview
 * fills in default shapes and text styles and calls drawContent with a SpringSpecProvider of mode
 * 1. Both open a group with a fixed key via Z, close it via s, and store their arguments in an
 * updater on the returned scope so the call can be replayed.
 */
package unnamed;

public abstract class ComposeLayoutUtils {

    /**
     * Each argument owns a slot of bits in changed and dirty: colorStore uses 2/4,
     * springSpecProvider 16/32, shapes 128/256, stateHolder13 1024/2048 and content 8192/16384. A
     * slot the caller left at zero is filled by asking the composer: f or h returning true sets
     * the higher value, false sets the lower.
     */
    public static final void drawContent(ColorStore colorStore, SpringSpecProvider springSpecProvider, swo shapes, StateHolder13 stateHolder13, mbb content, ehb composer, int changed) {
        composer.Z(2124579738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(colorStore) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(springSpecProvider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(shapes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(stateHolder13) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // 9362 is the sum of the five lower values 2+16+128+1024+8192 and 9363 adds bit 0, so the
        // second argument to P is false only when bit 0 is clear and the lower bit of each slot is
        // set; when P returns false the body is skipped via S.
        if (composer.P(dirty & 1, (dirty & 9363) != 9362)) {
            composer.U();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.S();
            }
            composer.r();
            // The overlay pair is fetched before the wrapper lambda is built, so the lambda
            // captures the remembered value together with content.
            qts overlayColors = rememberOverlayColor(colorStore, composer);
            ThemedContentLambda themedContent = new ThemedContentLambda();
            themedContent.state = overlayColors;
            themedContent.content = content;
            // The flags keep the four forwarded slots of dirty as they are and set 24576, both
            // values of the fifth slot, for the lambda wrapped by updateSubscription.
            LocalTheme.provide(colorStore, springSpecProvider, shapes, stateHolder13, SubscriptionUtils.updateSubscription(1798917965, themedContent, composer), composer, (dirty & 14) | 24576 | (dirty & 112) | (dirty & 896) | (dirty & 7168));
        } else {
            composer.S();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            DrawContentUpdate update = new DrawContentUpdate();
            update.colorStore = colorStore;
            update.springSpec = springSpecProvider;
            update.shapes = shapes;
            update.padding = stateHolder13;
            update.content = content;
            update.changed = changed;
            scopeUpdateEndRestartGroup.updater = update;
        }
    }

    public static final void drawContentPreview(ColorStore colorStore, swo shapes, StateHolder13 stateHolder13, mbb content, ehb composer, int changed) {
        composer.Z(648134875);
        // 144 is 16+128, the lower values of the shapes and stateHolder13 slots, so those two are
        // marked without asking the composer and only colorStore is compared; the body is skipped
        // only when P returns false.
        int dirty = (composer.f(colorStore) ? 4 : 2) | changed | 144;
        StateHolder13 resolvedStyles;
        swo resolvedShapes;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            composer.U();
            int defaultsDirty;
            // Caller values are kept only when bit 0 of changed is set and y() reports false.
            // Otherwise defaults are built.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.S();
                resolvedStyles = stateHolder13;
                defaultsDirty = dirty & 3079;
                resolvedShapes = shapes;
            } else {
                resolvedShapes = MotionSpecs.specs;
                eus textStyle = TypographyStyles.style4;
                eus textStyle2 = TypographyStyles.style5;
                eus textStyle3 = TypographyStyles.style6;
                eus textStyle4 = TypographyStyles.style7;
                eus textStyle5 = TypographyStyles.style8;
                eus textStyle6 = TypographyStyles.style9;
                eus textStyle7 = TypographyStyles.style13;
                eus textStyle8 = TypographyStyles.style14;
                eus textStyle9 = TypographyStyles.style15;
                eus textStyle10 = TypographyStyles.style1;
                eus textStyle11 = TypographyStyles.style2;
                eus textStyle12 = TypographyStyles.style3;
                eus textStyle13 = TypographyStyles.style10;
                eus textStyle14 = TypographyStyles.style11;
                eus textStyle15 = TypographyStyles.style12;
                eus textStyle16 = TextStyles.textStyle4;
                eus textStyle17 = TextStyles.textStyle5;
                eus textStyle18 = TextStyles.textStyle6;
                eus textStyle19 = TextStyles.textStyle7;
                eus textStyle20 = TextStyles.textStyle8;
                eus textStyle21 = TextStyles.textStyle9;
                eus textStyle22 = TextStyles.textStyle13;
                eus textStyle23 = TextStyles.textStyle14;
                // Defaults: shapes come from MotionSpecs.specs, and a StateHolder13 is built from
                // fifteen TypographyStyles and fifteen TextStyles entries passed in this fixed
                // order.
                resolvedStyles = new StateHolder13(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15, textStyle16, textStyle17, textStyle18, textStyle19, textStyle20, textStyle21, textStyle22, textStyle23, TextStyles.textStyle15, TextStyles.textStyle1, TextStyles.textStyle2, TextStyles.textStyle3, TextStyles.textStyle10, TextStyles.textStyle11, TextStyles.textStyle12);
                defaultsDirty = dirty & 3079;
            }
            composer.r();
            // Only bits 2 and 4 of the colorStore slot are forwarded and 24576 marks the content
            // slot; the other three slots stay zero, so drawContent asks the composer about the
            // new SpringSpecProvider and the resolved shapes and styles.
            drawContent(colorStore, new SpringSpecProvider((byte) 1), resolvedShapes, resolvedStyles, content, composer, (defaultsDirty & 6) | 24576);
        } else {
            composer.S();
            resolvedShapes = shapes;
            resolvedStyles = stateHolder13;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            // The updater stores the resolved shapes and styles rather than the raw arguments, so
            // a replay passes the values chosen here.
            ThreeStepAction update = new ThreeStepAction();
            update.context = colorStore;
            update.source = resolvedShapes;
            update.config = resolvedStyles;
            update.callback = content;
            scopeUpdateEndRestartGroup.updater = update;
        }
    }

    /**
     * Keeps in the composer's slot a qts of the store's color and that color at 0.4 alpha; it is
     * rebuilt and stored with h0 when e(color) returns true or M() returns
     * SharedObjectHolder.sharedObject.
     */
    public static final qts rememberOverlayColor(ColorStore colorStore, ehb composer) {
        long color = colorStore.color;
        boolean colorChanged = composer.e(color);
        Object objRememberedValue = composer.M();
        if (colorChanged || objRememberedValue == SharedObjectHolder.sharedObject) {
            objRememberedValue = new qts(color, ColorConverter2.withAlpha(color, 0.4f));
            composer.h0(objRememberedValue);
        }
        return (qts) objRememberedValue;
    }
}
