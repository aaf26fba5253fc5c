/*
 * Click listener that ignores the clicked view and runs the presenter's current delegate.
 */
package unnamed;

import android.view.View;

public final class PresenterClickListener2 implements View.OnClickListener {
  public ClickPresenter presenter;

  @Override
  public final void onClick(View view0) {
    this.presenter.getDelegate().perform();
  }
}
