/*
 * Sheet content for an anchor view with fixed behaviour. Swipe-to-dismiss is on, and the sheet has
 * no peek height, no toolbar, zero priority and zero scroll offset. It returns one shared options
 * object that is dismissible but not expandable, peekable or draggable.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class PopupTooltipController implements SheetContent {
  public Context context;
  public View anchorView;
  public TextView textView;
  /**
   * Built once in the static initializer and returned by every getOptions call, so all instances
   * share the same object.
   */
  public static final ScrollableOptions defaultOptions;

  static {
    ScrollableOptions scrollableOptions0 = new ScrollableOptions();
    scrollableOptions0.expandable = false;
    scrollableOptions0.dismissible = true;
    scrollableOptions0.peekable = false;
    scrollableOptions0.draggable = false;
    scrollableOptions0.mode = 4;
    defaultOptions = scrollableOptions0;
  }

  @Override
  public final boolean isSwipeToDismissEnabled() {
    return true;
  }

  @Override
  public final float getHalfHeightRatio() {
    return -3.0f;
  }

  @Override
  public final ScrollableOptions getOptions() {
    return PopupTooltipController.defaultOptions;
  }

  @Override
  public final boolean hasCustomLifecycle() {
    return false;
  }

  @Override
  public final float getFullHeightRatio() {
    return -1.0f;
  }

  @Override
  public final int getVerticalScrollOffset() {
    return 0;
  }

  @Override
  public final void destroy() {
  }

  @Override
  public final View getContentView() {
    // The sheet shows the anchor view, not the text view.
    return this.anchorView;
  }

  @Override
  public final int getPriority() {
    return 0;
  }

  @Override
  public final int getPeekHeight() {
    return 0;
  }

  @Override
  public final int getDescriptionResId() {
    return 2132020945;
  }

  @Override
  public final int getClosedAccessibilityResId() {
    return 2132020946;
  }

  @Override
  public final View getToolbarView() {
    return null;
  }
}
