/*
 * Click listener that passes two values held by the button to the presenter's onScroll.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.widget.ChromeImageButton;

public final class ImageButtonClickListener implements View.OnClickListener {

  public ChromeImageButton button;

  public ScrollListener presenter;

  @Override
  public final void onClick(View view) {
    ChromeImageButton button = this.button;
    ScrollListener presenter = this.presenter;
    boolean flag = ChromeImageButton.$assertionsOff;
    // The values are read at click time, not when the listener was set up.
    presenter.onScroll(button.a0, button.b0);
  }

}
