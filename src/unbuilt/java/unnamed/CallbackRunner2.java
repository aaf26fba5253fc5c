/*
 * Flips an autofill toggle by passing the negation of the model's checked value to onChanged, then
 * returns Unit. This class never writes the checked field itself.
 */
package unnamed;

public final class CallbackRunner2 implements Supplier2 {
  public AutofillToggleModel delegate;

  @Override
  public final Object call() {
    AutofillToggleModel autofill_toggle_model = this.delegate;
    boolean toggle_state = autofill_toggle_model.checked;
    autofill_toggle_model.onChanged.accept(!toggle_state);
    return UnitValue.INSTANCE;
  }
}
