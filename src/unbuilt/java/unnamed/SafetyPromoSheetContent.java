/*
 * Bottom sheet content that shows a SafetyPromoBottomSheetView. It reports fixed peek and half
 * ratios, priority 0, dismissibility, fixed string resource ids and no toolbar, takes its scroll
 * position from the view's scroll view, and returns one shared set of options. destroy runs the
 * stored dismissAction.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.safety_promo.bottom_sheet.SafetyPromoBottomSheetView;

public final class SafetyPromoSheetContent implements BottomSheetContent {
  public static final ScrollableOptions DEFAULT_PARAMS;

  public SafetyPromoBottomSheetView bottomSheetView;

  public Runnable dismissAction;

  @Override
  public final float getPeekRatio() {
    return -3.0f;
  }

  @Override
  public final int getPriority() {
    return 0;
  }

  @Override
  public final float getHalfRatio() {
    return -1.0f;
  }

  @Override
  public final boolean isDismissible() {
    return true;
  }

  @Override
  public final int getTitleResId() {
    return 2132019416;
  }

  @Override
  public final int getCloseDescriptionResId() {
    return 2132019417;
  }

  @Override
  public final int getExpandDescriptionResId() {
    return 2132019417;
  }

  @Override
  public final View getContentView() {
    return bottomSheetView;
  }

  @Override
  public final View getToolbarView() {
    return null;
  }

  @Override
  public final int getScrollY() {
    // bottomSheetView must be set before this is called.
    return bottomSheetView.scrollView.getScrollY();
  }

  /**
   * dismissAction must be a DismissTask, or the cast throws ClassCastException.
   */
  @Override
  public final void destroy() {
    ((DismissTask) dismissAction).run();
  }

  @Override
  public final ScrollableOptions getParams() {
    return DEFAULT_PARAMS;
  }

  static {
    // Built once when the class loads, so every instance returns the same options object: swipe
    // and back press dismiss, no full height, no hiding on collapse, zero offset.
    ScrollableOptions params = new ScrollableOptions();
    params.swipeToDismiss = true;
    params.dismissOnBackPress = true;
    params.fullHeight = false;
    params.hideOnCollapse = false;
    params.offset = 0;
    DEFAULT_PARAMS = params;
  }
}
