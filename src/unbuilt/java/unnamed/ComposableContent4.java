/*
 * Composable lambda that draws one titled button for the given modifier, scope and composer. kind
 * selects the variant: any non-zero kind emits a labelled button, and kind 0 emits a toggle button
 * whose label also receives isDark. Both variants pass !isDark to the factory, and both return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableContent4 implements ActionHandler3 {
    public boolean isDark;
    public Supplier2 modifier;
    public String title;
    public final byte kind;

    public ComposableContent4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        boolean dark = this.isDark;
        UnitValue unit = UnitValue.INSTANCE;
        boolean defaultFlag = false;
        if (this.kind != 0) {
            Supplier2 mod = this.modifier;
            String text = this.title;
            VoidAction voidScope = (VoidAction) scope;
            ehb comp = (ehb) composer;
            int flagBits = (Integer) flags;
            // When no bit of mask 6 is set, ORs in 2 << r, where r is 1 or 0 from comp.f (bit 8
            // clear) or comp.h (bit 8 set). Example: flags 0 with comp.f true becomes 4.
            if ((flagBits & 6) == 0) {
                flagBits |= 2 << ((flagBits & 8) == 0 ? (comp.f(voidScope) ? 1 : 0) : (comp.h(voidScope) ? 1 : 0));
            }
            // defaultFlag is always false, so the second argument is false only when flags & 19
            // equals 18; for flags 4 it is true.
            if (comp.P(flagBits & 1, (flagBits & 19) != 18 ? true : defaultFlag)) {
                Supplier2 wrapped = ComposeHelper.scoped(voidScope, mod);
                LabelledComposable labelled = new LabelledComposable();
                labelled.label = text;
                // Only the title is captured for the label; isDark affects just the inverted third
                // argument.
                ButtonFactory.labelButton(wrapped, null, !dark, null, null, null, SubscriptionUtils.wrapComposable(1577946765, labelled, comp), comp, 805306368, 506);
            } else {
                comp.S();
            }
        } else {
            // Same flag handling as the non-zero branch; only the composable built below differs.
            Supplier2 mod = this.modifier;
            String text = this.title;
            VoidAction voidScope = (VoidAction) scope;
            ehb comp = (ehb) composer;
            int flagBits = (Integer) flags;
            if ((flagBits & 6) == 0) {
                flagBits |= 2 << ((flagBits & 8) == 0 ? (comp.f(voidScope) ? 1 : 0) : (comp.h(voidScope) ? 1 : 0));
            }
            if (comp.P(flagBits & 1, (flagBits & 19) != 18 ? true : defaultFlag)) {
                Supplier2 wrapped = ComposeHelper.scoped(voidScope, mod);
                ToggleLabelComposable toggleLabel = new ToggleLabelComposable();
                // Unlike the labelled variant, the toggle label receives isDark as well as the
                // title.
                toggleLabel.dark = dark;
                toggleLabel.label = text;
                ButtonFactory.toggleButton(wrapped, null, !dark, null, null, null, null, null, SubscriptionUtils.wrapComposable(-59008613, toggleLabel, comp), comp, 805306368, 506);
            } else {
                comp.S();
            }
        }
        return unit;
    }
}
