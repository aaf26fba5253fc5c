/*
 * Compose-style restartable function that writes enter and exit colors into the view model. It
 * looks up the style for the navigator's current route and takes its enter and exit transition
 * colors. Either color falls back to the theme default when it is missing. When the inputs are
 * unchanged the body is skipped, and a lambda holding the same arguments is registered so the
 * group can rerun.
 */
package unnamed;

public abstract class ColorStateUpdater2 {
    public static final void updateColors(ShareKitViewModel viewModel, ShareKitNavigator navigator, ComposeContext ctx, int flags) {
        ctx.startRestartGroup(-2049354053);
        // If the low two flag bits are zero, a 2 or a 4 is added depending on whether viewModel
        // changed; the navigator adds a 16 if unchanged or a 32 if changed.
        int changedFlags = (((flags & 6) == 0) ? 2 << (ctx.changed(viewModel) ? 1 : 0) | flags : flags)
                | (16 << (ctx.changed(navigator) ? 1 : 0));
        // The mask 0x13 keeps bits 0, 1 and 4; the value 18 means both inputs are unchanged with
        // bit 0 clear, and only then can the body be skipped.
        if (ctx.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            String currentRoute = navigator.currentRoute();
            StyleSpec styleSpec = currentRoute != null ? (StyleSpec) navigator.routeSteps.get(currentRoute) : null;
            long themeColor = ((ThemeColors) ctx.consume(ComponentRegistry5.themeColors)).defaultColor;

            ColorValue tempColor;
            if (styleSpec == null) {
                ctx.startReplaceGroup(653807987);
                ctx.end(false);
                tempColor = null;
            } else {
                ctx.startReplaceGroup(1960753230);
                tempColor = styleSpec.getEnterTransition(ctx);
                ctx.end(false);
            }
            long enterColor = tempColor != null ? tempColor.value : themeColor;
            viewModel.enterColorState.setValue(ColorValue.of(enterColor));

            if (styleSpec == null) {
                ctx.startReplaceGroup(653892431);
                ctx.end(false);
                tempColor = null;
            } else {
                ctx.startReplaceGroup(1960755954);
                tempColor = styleSpec.getExitTransition(ctx);
                ctx.end(false);
            }
            long exitColor = tempColor != null ? tempColor.value : themeColor;
            viewModel.exitColorState.setValue(ColorValue.of(exitColor));
        } else {
            ctx.skipToGroupEnd();
        }

        RestartScope scope = ctx.endRestartGroup();
        if (scope != null) {
            ColorUpdateLambda lambda = new ColorUpdateLambda();
            lambda.viewModel = viewModel;
            lambda.navigator = navigator;
            lambda.flags = (byte) flags;
            scope.block = lambda;
        }
    }
}
