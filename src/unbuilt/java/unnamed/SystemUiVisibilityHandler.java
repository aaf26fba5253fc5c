package unnamed;

import android.view.View;

public final class SystemUiVisibilityHandler implements View.OnSystemUiVisibilityChangeListener {
  public SystemUiController host;

  // Hides the system UI again after a delay.
  @Override
  public final void onSystemUiVisibilityChange(int visibility) {
    // The visibility value is ignored, and every change calls postHide(3000).
    host.postHide(3000);
  }
}
