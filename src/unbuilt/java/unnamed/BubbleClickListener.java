/*
 * On click, passes resultCallback the negation of what model.i returns for
 * ToggleProperties.longKey; the listener itself never writes the model.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class BubbleClickListener implements View.OnClickListener {
   public PropertyModel bubbleModel;
   public Callback resultCallback;

   @Override
   public final void onClick(View view) {
      PropertyModel model = this.bubbleModel;
      this.resultCallback.onResult(!model.i(ToggleProperties.longKey));
   }
}
