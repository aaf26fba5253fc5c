/*
 * Composable content lambda that renders the label's string resource as text in the theme's body
 * typography.
 */
package unnamed;

public final class ContentComposable2 implements ContentFunction {
    public LabelModel label;

    @Override // unnamed.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        LabelModel labelModel = label;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Renders only when composer.P returns true. P gets bit 0 of the flags and whether the low
        // two bits differ from 2; otherwise S() is called.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            TextRenderer.render(StringResources.stringResource(labelModel.textResId, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.j(LocalTheme.themeLocal)).typography.bodyText, composer, 0, 0, 131070);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
