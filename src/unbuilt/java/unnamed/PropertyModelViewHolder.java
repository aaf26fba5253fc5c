/*
 * Keeps one live binding between the item view and the current model, replacing it on every
 * bindModel call.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** View holder which binds a {@link PropertyModel} to its item view. */
public final class PropertyModelViewHolder extends ViewHolderBase {
  public final ThreeArgConsumer viewBinder;
  public PropertyModel model;
  public PropertyBinding binder;

  public PropertyModelViewHolder(View itemView, ThreeArgConsumer binder) {
    super(itemView);
    this.viewBinder = binder;
  }

  public final void bindModel(PropertyModel m) {
    PropertyBinding binder = this.binder;
    // The old binding is destroyed first so a recycled view stops following its previous model.
    // When the new model is null, no new binding is created.
    if (binder != null) {
      binder.destroy();
    }
    this.model = m;
    if (m != null) {
      ThreeArgConsumer viewBinder = this.viewBinder;
      this.binder = PropertyBinding.create(m, this.itemView, viewBinder, true);
    }
  }
}
