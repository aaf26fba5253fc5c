/*
 * Bottom sheet content showing a TipsPromoView with shared fixed options: swipe to dismiss, no
 * peeking and a peek height of zero. Back presses follow the model's CURRENT_SCREEN value. From
 * screen 1 they return to screen 0 and log event 4, from screen 0 they hide the sheet and log
 * event 1, and from any other screen they only hide it. A scroll position is reported only while
 * on screen 0.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import org.chromium.chrome.browser.tips.TipsPromoView;
import org.chromium.ui.modelutil.PropertyModel;

public final class TipsPromoDelegate implements BottomSheetContent {
    public static final ScrollableOptions PROPERTIES;

    static {
        // Built once and returned by every getProperties call, so all instances share the same
        // options.
        ScrollableOptions scrollableOptions = new ScrollableOptions();
        scrollableOptions.peekable = false;
        scrollableOptions.swipeToDismiss = true;
        scrollableOptions.fullHeightOnly = false;
        scrollableOptions.hideOnScroll = false;
        scrollableOptions.peekHeight = 0;
        PROPERTIES = scrollableOptions;
    }

    public TipsPromoView promoView;
    public int position;
    public TipsDelegate delegate;
    public PropertyModel model;
  public CardObserver container;
  public ScrollView scrollView;

  public TipsHandler handler;
  public TipsPromoEventLogger lifecycle;

  @Override
  public View getContentView() {
    return this.promoView;
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public View getBottomView() {
    return null;
  }

  @Override
  public CallbackSupplier getContainer() {
    return this.container;
  }

  @Override
  public void destroy() {
    // lifecycle must be set; destroy tears down its mediator and unregisters its component
    // callbacks from its context.
    TipsPromoEventLogger tipsHandler = this.lifecycle;
    tipsHandler.tipsMediator.destroy();
    tipsHandler.context.unregisterComponentCallbacks(tipsHandler.componentCallbacks);
  }

  @Override
  public void onBackPressed() {
    int position = this.position;
    TipsDelegate delegate = this.delegate;
    PropertyModel model = this.model;
    IntPropertyKey property = TipsPromoProperties.CURRENT_SCREEN;
    int scrollPosition = model.f(property);
      // On screen 1, back only resets CURRENT_SCREEN to 0 and keeps the sheet open; screen 2 or
      // higher hides it without logging.
      if (scrollPosition != 0) {
          if (scrollPosition != 1) {
              delegate.hideContent(this, true, 0);
          } else {
              model.p(property, 0);
              TipsPromoEventLogger.logFeatureTipEvent(position, 4);
          }
      } else {
          delegate.hideContent(this, true, 0);
          TipsPromoEventLogger.logFeatureTipEvent(position, 1);
      }
  }

  @Override
  public float getWidthRatio() {
    return -1.0F;
  }

  @Override
  public int getTitleRes() {
    return 2132022693;
  }

  @Override
  public int getSecondaryButtonTextRes() {
    return 2132022712;
  }

  @Override
  public int getFirstButtonTextRes() {
    return 2132022711;
  }

  @Override
  public ScrollableOptions getProperties() {
    return PROPERTIES;
  }

  @Override
  public int getScrollPosition() {
    // Any screen other than 0 reports 0, and so does a missing scroll view.
    if (this.model.f(TipsPromoProperties.CURRENT_SCREEN) != 0) {
      return 0;
    }
    ScrollView scrollView = this.scrollView;
    if (scrollView == null) {
      return 0;
    }
    return scrollView.getScrollY();
  }

  @Override
  public boolean isCancellable() {
    return true;
  }
}
