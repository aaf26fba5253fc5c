/*
 * Fills a state object with a toggle's on or off entry, a fixed content data type, an autofill
 * toggle value and a click handler bound to this model. The two autofill values are built lazily,
 * once each, and cached in ToggleValues statics, so every instance shares them. The checked flag
 * decides both the toggle entry and which cached value is used.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

public final class AutofillToggleModel extends BaseToggleModel {

  public boolean checked;
  public Function1 onChanged;
  public Supplier2 stateSupplier;

  @Override
  public final void populateState(FocusEventState state) {
      ToggleState entry = null;
      if (this.checked) {
          entry = ToggleState.On;
      } else {
          entry = ToggleState.Off;
      }

      state.set(FlagKeys.TOGGLE, entry);
      AndroidContentDataType dataType = PriorityConstants.HIGH;
      state.set(FlagKeys.DATA_TYPE, dataType);
      SemanticsRole entry1 = null;
      // Only the first call for each state builds its value with AutofillValue.forToggle; later
      // calls reuse the cached one.
      if (this.checked) {
         entry1 = ToggleValues.onValue;
         if (entry1 == null) {
            entry1 = new SemanticsRole(AutofillValue.forToggle(true));
            ToggleValues.onValue = entry1;
         }
      } else {
         entry1 = ToggleValues.offValue;
         if (entry1 == null) {
            entry1 = new SemanticsRole(AutofillValue.forToggle(false));
            ToggleValues.offValue = entry1;
         }
      }

      state.set(FlagKeys.VALUE, entry1);
      // The handler gets this model as its owner before being wrapped in the binding.
      ToggleHandler handler = new ToggleHandler();
      handler.owner = this;
      state.set(StyleTargets.CLICK_HANDLER, new ContentBinding2(null, handler));
    }

    /**
     * All arguments go straight to the base model; checked starts false, so a new instance reports
     * Off until it is set.
     */
    public AutofillToggleModel(FlowEmitter isChecked, AnimationSpec2 spec, boolean enabled, boolean selected, String label, ElementType type, Supplier2 supplier) {
    super(isChecked, spec, enabled, selected, label, type, supplier);
  }
}
