/*
 * Click listener that runs its stored action on every click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.glic.ui.GlicLoadingPlaceholderView;

public final class RunnableClickListener implements View.OnClickListener {
  public Runnable action;
  @Override
  public final void onClick(View view) {
    Runnable runnable = action;
    long[] placeholderValues = GlicLoadingPlaceholderView.p0;
    runnable.run();
  }
}
