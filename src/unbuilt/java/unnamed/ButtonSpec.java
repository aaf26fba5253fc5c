/*
 * Composable lambda with three content variants chosen by kind. Each variant takes the captured
 * value, a scope, a Composer and an Integer of change flags, and returns the Unit instance.
 */
package unnamed;

public final class ButtonSpec implements ActionHandler3 {
    public final byte kind;
    public Object capture;

    public ButtonSpec(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = this.capture;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.kind;
        // Kind 0 renders the captured string with padding, kind 1 renders it with no modifier, and
        // any other kind invokes the captured content.
        if (i != 0) {
            if (i != 1) {
                ComposableContent content = (ComposableContent) obj4;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // The body runs only when shouldExecute agrees; otherwise skipToGroupEnd skips the
                // group. The second argument is false only when bits 1 and 16 of the flags are
                // exactly 16: flags 16 give false, while flags 17 or 0 give true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ((ContentLambda) content).invoke(composer2, 0);
                    return unitValue;
                }
                composer2.skipToGroupEnd();
                return unitValue;
            }
            String str = (String) obj4;
            SpringDefaults springDefaults2 = (SpringDefaults) obj;
            Composer composer3 = (Composer) obj2;
            int intValue3 = ((Integer) obj3).intValue();
            if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                ComposeLayoutHelpers.renderTextField(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
            } else {
                composer3.skipToGroupEnd();
            }
            return unitValue;
        }
        String str2 = (String) obj4;
        SpringDefaults springDefaults3 = (SpringDefaults) obj;
        Composer composer4 = (Composer) obj2;
        int intValue4 = ((Integer) obj3).intValue();
        if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
            // Same text field call as kind 1, but with a padding modifier built from 8 and 0, and
            // 48 passed in the flags position.
            ComposeLayoutHelpers.renderTextField(str2, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 262140);
        } else {
            composer4.skipToGroupEnd();
        }
        return unitValue;
    }
}
