/*
 * Runs the stored action on each click; action must be set first or run throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;

public final class RunnableClickListener6 implements View.OnClickListener {

  public Runnable action;

  @Override
  public final void onClick(View view) {
    final Runnable runnable = action;
    boolean assertionsOff = Menu.$assertionsOff;
    runnable.run();
  }
}
