/*
 * Runnable that stores provider.onLinkClick(view) into target.position when run.
 */
package unnamed;

import android.view.View;

public final class ViewPositionRunnable implements Runnable {
  public ClickableLinkSpan provider;
  public View view;
  public ViewPositionTarget target;
  @Override
  public final void run() {
    this.target.position = this.provider.onLinkClick(this.view);
  }
}
