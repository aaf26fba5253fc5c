/*
 * Configures the FocusEventState it receives, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StyleApplier implements Function1 {
  public String label;
  public Supplier2 content;

  @Override
  public final Object invoke(Object obj) {
    FocusEventState state = (FocusEventState) obj;
    FlagKey floatKey = FlagKeys.FLOAT_PROPERTY;
    // FlagKeys.FLOAT_PROPERTY is always set to 1.0.
    Float value = 1.0F;
    state.set(floatKey, value);
    // A description is set only when label is non-null.
    if (label != null) {
      OptionsRegistry.setDescription(state, label);
    }
    RunAndReturnTrue provider = new RunAndReturnTrue();
    // The primary action wraps content in a RunAndReturnTrue inside a LabeledAction whose first
    // argument is null.
    provider.delegate = content;
    state.set(ActionKeys.PRIMARY, new LabeledAction(null, provider));
    return UnitValue.INSTANCE;
  }
}
