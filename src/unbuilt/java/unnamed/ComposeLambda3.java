/*
 * Composable body that wraps content in a theme. When the composer says this group must run, each
 * null field is replaced by a default and all five values go to LocalTheme.render; otherwise the
 * group is skipped. It returns UnitValue.INSTANCE in both cases.
 */
package unnamed;

public final class ComposeLambda3 implements TwoArgFunction {
    public ColorStore theme;
    public SpringSpecProvider shape;
    public ShapeScheme layout;
    public StateHolder13 padding;
    public TwoArgFunction content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ColorStore resolvedTheme;
        MotionSpecBase resolvedShape;
        ShapeScheme resolvedLayout;
        StateHolder13 resolvedPadding;
        ComposeContext composer = (ComposeContext) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        ColorStore theme = this.theme;
        MotionSpecBase shape = this.shape;
        ShapeScheme layout = this.layout;
        StateHolder13 padding = this.padding;
        TwoArgFunction content = this.content;
        // The call is decided by the low bit of the changed flags and by whether its low two bits
        // differ from 2; for example, changed 2 passes 0 and false.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            if (theme != null) {
                resolvedTheme = theme;
            } else {
                // Default color store: four slots get colors packed from RGB triples, and most of
                // the other slots are zero.
                resolvedTheme = ColorStoreFactory.create(0L, 0L, 0L, ColorUtils2.packOpaqueRgb(79, 55, 139), 0L, 0L, 0L, 0L, ColorUtils2.packOpaqueRgb(74, 68, 88), 0L, 0L, 0L,
                        ColorUtils2.packOpaqueRgb(99, 59, 72), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorUtils2.packOpaqueRgb(140, 29, 24), 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -4198665, 65535);
            }
            if (shape != null) {
                resolvedShape = shape;
            } else {
                resolvedShape = DefaultMotion.value;
            }
            if (layout != null) {
                resolvedLayout = layout;
            } else {
                // A fresh default object is built on every call where the field is null; nothing
                // is cached.
                resolvedLayout = new ShapeScheme();
            }
            if (padding != null) {
                resolvedPadding = padding;
            } else {
                resolvedPadding = new StateHolder13();
            }
            // content is passed through unchanged, even when it is null.
            LocalTheme.render(resolvedTheme, resolvedShape, resolvedLayout, resolvedPadding, content, composer, 0);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
