/*
 * Forwards a click by casting what propertyModel.h(ModelKeys.CALLBACK) returns to Callback and
 * passing the model itself as the result.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModelClickListener2 implements View.OnClickListener {

  public PropertyModel model;

  @Override
  public final void onClick(View v) {
    PropertyModel propertyModel = this.model;
    ((Callback) propertyModel.h(ModelKeys.CALLBACK)).onResult(propertyModel);
  }
}
