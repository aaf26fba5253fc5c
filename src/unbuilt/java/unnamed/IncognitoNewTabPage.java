/*
 * Serves the incognito new tab page at host newtab by wrapping an IncognitoNewTabPageView. draw
 * paints the view, then records its width, height and the scroll offset of a0 in b0, c0 and d0.
 * isEnabled compares the current values against that record, so it returns true only for a view
 * with nonzero size that has changed since the last draw.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;

import org.chromium.chrome.browser.ntp.IncognitoNewTabPageView;
import org.chromium.chrome.browser.profiles.Profile;

public final class IncognitoNewTabPage extends NativePageBase implements NativePage {
  public int tabId;
  public IncognitoNewTabPageView ntpView;
  public ContextMenuController2 tabHolder;
  public Disposable3 pageDelegate;
  public Profile profile;
  public Activity activity;
  public String title;

  public IncognitoNewTabPage(TabNavigator tab) {
    super(tab);
  }

  @Override
  public final boolean isEnabled() {
    IncognitoNewTabPageView view = ntpView;
    // A zero width or height gives false, even before the first draw.
    boolean ret = view.getWidth() != 0 && view.getHeight() != 0;
    return ret
        && (view.getWidth() != view.b0
            || view.getHeight() != view.c0
            || view.a0.getScrollY() != view.d0);
  }

  @Override
  public final void draw(Canvas canvas) {
    IncognitoNewTabPageView view = ntpView;
    DimensionUtils.prepareForDraw(view);
    view.draw(canvas);
    view.b0 = view.getWidth();
    view.c0 = view.getHeight();
    view.d0 = view.a0.getScrollY();
  }

  @Override
  public final int getPageId() {
    return tabId;
  }

  @Override
  public final void destroy() {
    PopupAnchorController menu = tabHolder.menu;
    if (menu != null) {
      menu.dismissAll();
    }
    if (pageDelegate != null) {
      pageDelegate.destroy();
      // Set to null so that a second destroy call does not destroy the delegate again.
      pageDelegate = null;
    }
    super.destroy();
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getUrl() {
    return UrlResolver.forProfile(profile).resolve("chrome-native://newtab/");
  }

  @Override
  public final void setUrl(String url) {
    // The URL is ignored, because getUrl derives it from the profile on each call.
    return;
  }

  @Override
  public final String getHost() {
    return "newtab";
  }

  @Override
  public final boolean isPinned() {
    return true;
  }
}
