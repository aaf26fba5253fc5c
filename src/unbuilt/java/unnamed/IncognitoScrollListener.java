/*
 * ntpView must be set before the first callback; each call ignores the scroll positions it is
 * passed and recomputes W's visibility from a0.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ntp.IncognitoNewTabPageView;

public final class IncognitoScrollListener implements View.OnScrollChangeListener {
  public IncognitoNewTabPageView ntpView;

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // The values 0 and 8 are View.VISIBLE and View.GONE.
    IncognitoNewTabPageView incognitoNewTabPageView = ntpView;
    // Visible only while the content can still scroll further down.
    incognitoNewTabPageView.W.setVisibility(
        incognitoNewTabPageView.a0.canScrollVertically(1) ? 0 : 8);
  }
}
