package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** Reports a property change of a listed model as a change at the model's list position. */
public final class ModelChangeListener2 implements ModelChangeApi {
  public PropertyListAdapter2 adapter;

  @Override
  public final void onPropertyChanged(PropertyModel model, TextHolder propertyKey) {
    // One item changes, with the key as payload; indexOf picks the first equal model.
    adapter.notifyItemsChanged( adapter.items.indexOf(model), 1, propertyKey);
  }
}
