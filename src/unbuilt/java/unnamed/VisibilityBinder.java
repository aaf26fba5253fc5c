package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Shows or hides a holder's view according to a boolean model property.
 */
public abstract class VisibilityBinder {
  static public void bindVisibility (PropertyModel model,  ViewHolder3 holder) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    holder.view.setVisibility(model.i(FieldKeys.thirdKey) ? View.VISIBLE : View.GONE);
  }
}
