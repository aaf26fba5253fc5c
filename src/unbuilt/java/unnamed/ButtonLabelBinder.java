/*
 * Kotlin function that applies the stored label to the FocusEventState argument through
 * OptionsRegistry.setLabel and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ButtonLabelBinder implements Function1 {
    public String label;

    @Override
    public final Object invoke(Object obj) {
        OptionsRegistry.setLabel((FocusEventState) obj, this.label);
        return UnitValue.VALUE;
    }
}
