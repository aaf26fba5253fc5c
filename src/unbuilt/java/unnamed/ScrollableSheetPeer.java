/*
 * Describes bottom-sheet content backed by the host's container view. The collapsed flag chooses
 * between two fixed option sets that differ only in peekable, and sets the priority to 1 instead
 * of 0. The other methods return constants or read views from the container by id.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollableSheetPeer implements BottomSheetContent {
   public static final ScrollableOptions defaultConfig;
   public static final ScrollableOptions collapsedConfig;
   public SheetContainerHost host;
   public boolean collapsed;

   static {
      ScrollableOptions options = new ScrollableOptions();
      options.peekable = true;
      options.dismissible = true;
      options.fullScreen = false;
      options.hideHandle = false;
      options.offset = 0;
      defaultConfig = options;
      ScrollableOptions collapsedOptions = new ScrollableOptions();
      collapsedOptions.peekable = false;
      collapsedOptions.dismissible = true;
      collapsedOptions.fullScreen = false;
      collapsedOptions.hideHandle = false;
      collapsedOptions.offset = 0;
      collapsedConfig = collapsedOptions;
   }

   @Override
   public final int getAnchorHeight() {
      // This is the anchor view's laid-out height, so it is 0 before layout.
      return this.host.container.findViewById(2130775802).getHeight();
   }

   @Override
   public final ScrollableOptions getConfig() {
      // The collapsed set differs from the default only in being non-peekable.
      return !this.collapsed ? defaultConfig : collapsedConfig;
   }

   @Override
   public final boolean isAllowed() {
      return true;
   }

   @Override
   public final void destroy() {
   }

   @Override
   public final View getContentView() {
      return this.host.container;
   }

   @Override
   public final int getPriority() {
      return this.collapsed ? 1 : 0;
   }

   @Override
   public final int getScrollOffset() {
      // The nested scroll view's vertical scroll position, or 0 when no such view is found.
      View scrollView = (NestedScrollView) this.host.container.findViewById(2130775072);
      return scrollView != null ? scrollView.getScrollY() : 0;
   }

   @Override
   public final int getTitleResId() {
      // The title, subtitle and button all return the same string resource.
      return 2132021541;
   }

   @Override
   public final int getSubtitleResId() {
      return 2132021541;
   }

   @Override
   public final float getMaxHeightRatio() {
      return -1.0F;
   }

   @Override
   public final View getCustomView() {
      return null;
   }

   @Override
   public final int getButtonResId() {
      return 2132021541;
   }
}
