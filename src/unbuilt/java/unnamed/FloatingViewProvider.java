/*
 * Describes content for a bottom sheet, mostly with fixed answers: no toolbar, zero peek height
 * and priority, full and half height allowed, and swiping enabled. Only the content view and the
 * scroll offset come from instance fields, and destroy does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class FloatingViewProvider implements BottomSheetContent {
   /**
    * Built once in the static block and returned to every instance, so a change to it affects all
    * of them.
    */
   public static final ScrollableOptions DEFAULT_OPTIONS;
   public View view;
   public ScrollView scrollView;

   @Override
   public final float getPeekRatio() {
      return -3.0F;
   }

   @Override
   public final int getPriority() {
      return 0;
   }

   @Override
   public final boolean isFullscreenAllowed() {
      return true;
   }

   @Override
   public final float getHalfHeightRatio() {
      return -1.0F;
   }

   @Override
   public final boolean isHalfHeightAllowed() {
      return true;
   }

   @Override
   public final int getPeekHeight() {
      return 0;
   }

   @Override
   public final ScrollableOptions getScrollableOptions() {
      return DEFAULT_OPTIONS;
   }

   @Override
   public final boolean isSwipeEnabled() {
      return true;
   }

   @Override
   public final View getToolbarView() {
      return null;
   }

   @Override
   public final View getContentView() {
      return this.view;
   }

   @Override
   public final int getScrollOffset() {
      View scrollView = this.scrollView;
      // Without a scroll view, the offset is 0.
      return scrollView != null ? scrollView.getScrollY() : 0;
   }

   @Override
   public final int getOpenDescriptionRes() {
      return 2132021461;
   }

   @Override
   public final int getClosedDescriptionRes() {
      return 2132021463;
   }

   @Override
   public final void destroy() {
   }

   static {
      ScrollableOptions scrollableOptions = new ScrollableOptions();
      scrollableOptions.enabled = true;
      scrollableOptions.expandable = false;
      scrollableOptions.dismissible = false;
      scrollableOptions.fullscreen = false;
      scrollableOptions.offset = 0;
      DEFAULT_OPTIONS = scrollableOptions;
   }
}
