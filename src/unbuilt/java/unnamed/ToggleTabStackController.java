/*
 * Drives the toolbar's tab-stack toggle button. It covers tinting chosen by DeviceFormFactor.b,
 * selected-state drawing, visibility and width, and teardown of the observers it registered. A
 * global forced-hidden switch overrides visibility both in setButtonVisible and in updateWidth.
 * visible mirrors the last value applied so isVisible can answer without querying the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.top.ToggleTabStackButton;
import org.chromium.ui.base.DeviceFormFactor;

public final class ToggleTabStackController extends DownloadButtonBase {
   public DelayedTaskFactory tabSwitcherHelper;
   public Context context;
   public ToggleTabStackButton toggleButton;
   public ButtonStateModel buttonState;
   public ButtonListener buttonListener;
   public TabObservationHandle tabObservationHandle;
   public CardObserver statusObserver;
   public Callback visibilityCallback;
   public Callback tabCountCallback;
   public CardObserver visibilityObserver;
   public CardObserver barLayoutHost;
   public BookmarkLogger bookmarkLogger;
   public TabStackListener tabStackListener;
   public CardObserver tertiaryObserver;
   public Runnable hideRunnable;
   public Runnable showRunnable;
   public Callback toggleCallback;
   public boolean enabled;
   public boolean visible;

   public ToggleTabStackController(Context context, ToolbarHost host, ToolbarResources resources) {
      super(context, host, resources);
   }

   @Override
   public final void updateTint(ColorStateList tint, ColorStateList tabletTint, int tintValue) {
      // When DeviceFormFactor.b is true for the context, the tabletTint list becomes the image
      // tint; otherwise tintValue goes through the button's h method.
      if (DeviceFormFactor.b(this.context)) {
         this.toggleButton.setImageTintList(tabletTint);
      } else {
         this.toggleButton.h(tintValue);
      }
   }

   @Override
   public final boolean isVisible() {
      return this.visible;
   }

   @Override
   public final void setSelected(boolean selected) {
      ToggleTabStackButton button = this.toggleButton;
      // Does nothing before the button exists.
      if (button != null) {
         TabCountDrawable drawable = button.j0;
         // The drawable keeps its own selected flag, so it must be invalidated to redraw with the
         // new value.
         drawable.selected = selected;
         drawable.invalidateSelf();
         // Swaps between two background resources according to selection, then reapplies h with
         // the current color scheme.
         button.setBackgroundResource(selected ? 2131296808 : 2131296807);
         button.h(themeProvider.getColorScheme());
      }
   }

   @Override
   public final int updateWidth(int width) {
      // When forced hidden, hides the button and reports zero width without asking the superclass.
      if (TabStackButtonVisibility.isForcedHidden()) {
         setButtonVisible(false);
         return 0;
      }
      return super.updateWidth(width);
   }

   @Override
   public final void destroy() {
      // Superclass teardown runs first; tabSwitcherHelper, tabObservationHandle and toggleButton
      // must be non-null here.
      super.destroy();
      this.tabSwitcherHelper.destroy();
      this.tabObservationHandle.release();
      CardObserver visibilityObserver = this.visibilityObserver;
      // Each optional observer is detached only if it was set, using the callback registered on
      // it.
      if (visibilityObserver != null) {
         visibilityObserver.removeObserver(this.visibilityCallback);
      }

      CardObserver barLayoutHost = this.barLayoutHost;
      if (barLayoutHost != null) {
         barLayoutHost.removeObserver(this.tabCountCallback);
      }

      BookmarkLogger bookmarkLogger = this.bookmarkLogger;
      if (bookmarkLogger != null) {
         ((SheetManager) bookmarkLogger).removeObserver(this.tabStackListener);
         // Cleared so a repeated destroy skips this removal.
         this.bookmarkLogger = null;
         this.tabStackListener = null;
      }

      CardObserver tertiaryObserver = this.tertiaryObserver;
      if (tertiaryObserver != null) {
         tertiaryObserver.removeObserver(this.toggleCallback);
      }

      ToggleTabStackButton button = this.toggleButton;
      // Unregisters the button from its own drawable's callback list.
      button.j0.callbackList.removeCallback(button);
   }

   @Override
   public final void setButtonVisible(boolean visible) {
      // The forced-hidden switch wins over any requested visibility.
      if (TabStackButtonVisibility.isForcedHidden()) {
         visible = false;
      }

      this.visible = visible;
      ToggleTabStackButton button = this.toggleButton;
      int visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      // Applies View.VISIBLE (0) or View.GONE (8), so a hidden button takes no layout space.
      button.setVisibility(visibility);
   }
}
