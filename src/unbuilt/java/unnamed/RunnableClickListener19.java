/*
 * On click, runs the Runnable that model.h returns for ViewProperties.onClickListenerProperty.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class RunnableClickListener19 implements View.OnClickListener {

  public PropertyModel model;

  @Override
  public final void onClick(View view) {
    ((Runnable) model.h(ViewProperties.onClickListenerProperty)).run();
  }
}
