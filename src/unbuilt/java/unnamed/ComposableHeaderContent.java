/*
 * Renders sourceTitle through TextComposables.text when composer.shouldExecute(flags & 1, (flags &
 * 3) != 2) holds, and otherwise skips to the group end. For example, flags 2 passes (0, false). It
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableHeaderContent implements TwoArgFunction {
    public String sourceTitle;

    @Override // unnamed.TwoArgFunction
    public final Object renderContent(Object obj, Object obj2) {
        String title = this.sourceTitle;
        UiComposer composer = (UiComposer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
