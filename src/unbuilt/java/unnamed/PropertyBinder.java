/*
 * Casts the model, view and key arguments and forwards them to the message card binder, reordered
 * as key, view, model.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyBinder implements ThreeArgConsumer {
   @Override
   public final void bind(Object modelArg, Object viewArg, Object keyArg) {
      PropertyModel model = (PropertyModel)modelArg;
      View view = (View)viewArg;
      MessageCardViewBinder.bind((TextHolder)keyArg, view, model);
   }
}
