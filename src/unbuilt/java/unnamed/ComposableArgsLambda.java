/*
 * Forwards the captured state, the composer from the first argument and the two stored change
 * masks to SpannedTextComposable.render, then returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComposableArgsLambda implements TwoArgFunction {
    public SpannedText viewModel;
    public UiModifier modifier;
    public TextAppearance theme;
    public Function1 onDismiss;
    public boolean expanded;
    public boolean visible;
    public int flags;
    public boolean enabled;
    public Map extras;
    public int changedFlags;
    public int changedFlags2;

    @Override
    public final Object invoke(Object obj, Object p3) {
        SpannedText it = this.viewModel;
        UiModifier modifier = this.modifier;
        TextAppearance paint = this.theme;
        Function1 text = this.onDismiss;
        int expanded = this.expanded ? 1 : 0;
        boolean newEntity2 = this.visible;
        int newEntity = this.flags;
        int newEntity3 = this.enabled ? 1 : 0;
        Map newEntityId = this.extras;
        int newEntity4 = this.changedFlags;
        int changed2 = this.changedFlags2;
        UiComposer composer = (UiComposer) obj;
        ((Integer) p3).getClass();
        // Bit 0 of the first mask is forced on before BitSpreader.spreadBits; the second mask is
        // spread unchanged. The expanded and enabled booleans travel as 0 or 1.
        SpannedTextComposable.render(it, modifier, paint, text, expanded, newEntity2, newEntity, newEntity3, newEntityId, composer, BitSpreader.spreadBits(newEntity4 | 1), BitSpreader.spreadBits(changed2));
        return UnitValue.INSTANCE;
    }
}
