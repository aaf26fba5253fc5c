/*
 * Maps a search box view interface onto a controller and two property models. Most setters write
 * one property key into the controller's model, but a few write into this delegate's own model.
 * computeScrollAlpha turns the controller's search box position against a scroll state into a fade
 * value from 0 to 1. computeBoundsForView maps the same view's rectangle into a root view's
 * coordinates. setDarkMode and setLeadingIcon both derive the leading icon tint from the
 * controller's pending icon and its dark-mode flag, so the two must stay consistent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Supplier;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.ntp.search.SearchBoxContainerView;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class SearchBoxViewDelegate implements SearchBoxView {
   public SearchBoxController coordinator;
   public boolean isIncognito;
   /**
    * Separate from the controller's model; only alpha, cancel visibility, query clearing and
    * search-enabled are written here.
    */
   public PropertyModel model;
   /**
    * Resized by setWidth and returned by getView; the other geometry methods use the controller's
    * search box instead.
    */
   public SearchBoxContainerView searchBox;
   public WindowAndroid windowAndroid;

   @Override
   public final void addTextChangedListener(TextWatcher watcher) {
      this.coordinator.model.s(SearchBoxProperties.TEXT_WATCHER, watcher);
   }

   @Override
   public final float computeScrollAlpha(ScrollRestoreState scrollState, Supplier offsetSupplier, int extraOffset) {
      SearchBoxController controller = this.coordinator;
      float topOffset = controller.topOffset;
      View view = controller.searchBox;
      boolean scrollable = scrollState.isScrollable();
      // Stays 0 when the state isn't scrollable, the controller has no view, or the view's top is
      // 0.
      float alpha = 0.0F;
      if (scrollable && view != null) {
         if (controller.isBelowTop(scrollState)) {
            // Fully opaque once the controller reports the state as below the top.
            alpha = 1.0F;
         } else {
            int top = view.getTop();
            if (top != 0) {
               int paddedTop = top + view.getPaddingTop();
               int bottom = scrollState.getBottom();
               // Fade distance: alpha is (bottom minus padded top minus topOffset, plus offset,
               // plus range) divided by range. For example, top 100, padding 10, topOffset 20 and
               // extraOffset 30 give a range of 50, and a bottom of 100 then gives (100-130+50)/50
               // = 0.4.
               float range = extraOffset + topOffset;
               Integer offset;
               if (offsetSupplier != null) {
                  // The supplier is cast to HeldValueSupplier and its held value is read directly;
                  // a null value counts as 0.
                  offset = (Integer) ((HeldValueSupplier) offsetSupplier).value;
               } else {
                  offset = null;
               }

               alpha = MathUtils2.clampFloat((bottom - (paddedTop + topOffset) + (offset != null ? offset.intValue() : 0) + range) / range, 0.0F, 1.0F);
            }
         }
      }

      return alpha;
   }

   @Override
   public final void computeBoundsForView(Rect bounds, Point offset, View root, ScrollRestoreState scrollState, int inset) {
      SearchBoxController controller = this.coordinator;
      View view = controller.searchBox;
      int x = (int)view.getX();
      int y = (int)view.getY();
      // Starts from the view's position within its own parent.
      bounds.set(x, y, x + view.getWidth(), y + view.getHeight());
      // offset collects the translation up to root; a y of Integer.MIN_VALUE marks that no usable
      // position exists.
      offset.set(0, 0);
      if (!controller.isBelowTop(scrollState)) {
         View parent = view;

         while (true) {
            // Walks up the parent chain and subtracts each ancestor's scroll. Positions are added
            // only below root, so the result is relative to root.
            parent = (View)parent.getParent();
            if (parent == null) {
               // Reached the top of the tree without meeting root.
               offset.y = Integer.MIN_VALUE;
               break;
            }

            offset.offset(-parent.getScrollX(), -parent.getScrollY());
            if (parent == root) {
               break;
            }

            offset.offset((int)parent.getX(), (int)parent.getY());
         }
      } else {
         // When the state is below the top, the bounds are marked unusable too.
         offset.y = Integer.MIN_VALUE;
      }

      bounds.offset(offset.x, offset.y);
      // Only bounds with a real position are shrunk by inset at the top and at the bottom.
      if (offset.y != Integer.MIN_VALUE) {
         bounds.inset(0, inset);
      }
   }

   @Override
   public final void destroy() {
      this.coordinator.onDestroy();
   }

   @Override
   public final void setAlpha(float alpha) {
      this.model.n(SearchBoxProperties.ALPHA, alpha);
   }

   @Override
   public final void setCancelVisible(boolean visible) {
      this.model.o(SearchBoxProperties.CANCEL_VISIBLE, visible);
   }

   @Override
   public final void clearQuery() {
      this.model.s(SearchBoxProperties.CLEAR_QUERY, "");
   }

   @Override
   public final void setDarkMode(boolean darkMode) {
      SearchBoxController controller = this.coordinator;
      Context context = controller.context;
      PropertyModel controllerModel = controller.model;
      ColorStateList colors;
      // Dark mode uses a fixed color list resource and light mode a themed list; the same list
      // colors both text and icons.
      if (darkMode) {
         colors = context.getColorStateList(2131165528);
      } else {
         colors = ThemeColors.getStateList(context, 3, true);
      }

      controllerModel.s(SearchBoxProperties.TEXT_COLOR, colors);
      controllerModel.s(SearchBoxProperties.ICON_COLOR, colors);
      BooleanPropertyKey darkModeKey = SearchBoxProperties.DARK_MODE;
      controllerModel.o(darkModeKey, darkMode);
      int textStyle;
      // Picks one of four text styles from the controller's visible flag combined with dark mode.
      if (controller.visible) {
         if (darkMode) {
            textStyle = 2132083971;
         } else {
            textStyle = 2132083970;
         }
      } else if (darkMode) {
         textStyle = 2132083969;
      } else {
         textStyle = 2132083968;
      }

      controllerModel.q(SearchBoxProperties.TEXT_STYLE, textStyle);
      ChipIconSpec leadingIcon = controller.pendingJob;
      ObjectPropertyKey tintKey = SearchBoxProperties.LEADING_ICON_TINT;
      // A pending leading icon keeps its own colors, so its tint is cleared. Otherwise the tint
      // follows the dark-mode flag just stored, the same way setLeadingIcon does.
      if (leadingIcon != null) {
         controllerModel.s(tintKey, null);
      } else {
         Context iconContext = controller.context;
         ColorStateList tint;
         if (controllerModel.i(darkModeKey)) {
            tint = iconContext.getColorStateList(2131165528);
         } else {
            tint = ThemeColors.getStateList(iconContext, 3, true);
         }

         controllerModel.s(tintKey, tint);
      }
   }

   @Override
   public final void setDragListener(View.OnDragListener listener) {
      this.coordinator.model.s(SearchBoxProperties.DRAG_LISTENER, listener);
   }

   @Override
   public final void setHintTextColor(int color) {
      this.coordinator.model.q(SearchBoxProperties.HINT_TEXT_COLOR, color);
   }

   @Override
   public final void setIconVisible(boolean visible) {
      this.coordinator.model.o(SearchBoxProperties.ICON_VISIBLE, visible);
   }

   @Override
   public final void setLeadingIcon(ChipIconSpec icon) {
      SearchBoxController controller = this.coordinator;
      PropertyModel controllerModel = controller.model;
      Context context = controller.context;
      // When the search service reports enabled and DeviceInfo.e() is true, any requested icon is
      // dropped and the default is shown.
      if (controller.templateUrlService.isEnabled() && DeviceInfo.e()) {
         icon = null;
      }

      // Stored on the controller so that setDarkMode can later decide whether to tint.
      controller.pendingJob = icon;
      PropertyModel tintModel = controller.model;
      ObjectPropertyKey tintKey = SearchBoxProperties.LEADING_ICON_TINT;
      if (icon == null) {
         tintModel.s(tintKey, tintModel.i(SearchBoxProperties.DARK_MODE) ? context.getColorStateList(2131165528) : ThemeColors.getStateList(context, 3, true));
      } else {
         tintModel.s(tintKey, null);
      }

      ChipIconSpec current = controller.pendingJob;
      // With no icon, a fixed default drawable is used. One specific resource id is swapped for
      // another fixed drawable, and any other icon builds its own drawable.
      if (current == null) {
         controllerModel.s(SearchBoxProperties.LEADING_ICON_DRAWABLE, context.getDrawable(2131297557));
      } else {
         int resId;
         // A null resource id counts as 0, which never matches the swapped id.
         if (current.resId == null) {
            resId = 0;
         } else {
            resId = current.resId.intValue();
         }

         if (resId == 2131297339) {
            controllerModel.s(SearchBoxProperties.LEADING_ICON_DRAWABLE, context.getDrawable(2131297340));
         } else {
            controllerModel.s(SearchBoxProperties.LEADING_ICON_DRAWABLE, controller.pendingJob.createDrawable(context));
         }
      }
   }

   @Override
   public final void setQuery(String query) {
      this.coordinator.model.s(SearchBoxProperties.QUERY, query);
   }

   @Override
   public final void setSearchEnabled(boolean enabled) {
      this.model.o(SearchBoxProperties.SEARCH_ENABLED, enabled);
   }

   @Override
   public final void setTextStyle(int style) {
      this.coordinator.model.q(SearchBoxProperties.TEXT_STYLE, style);
   }

   @Override
   public final void setTintColor(int color) {
      this.coordinator.model.q(SearchBoxProperties.TINT_COLOR, color);
   }

   @Override
   public final void setWidth(int width) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.searchBox.getLayoutParams();
      // Changes layout params only when the width or a side margin differs, so nothing is
      // reapplied when they already match; side margins are always forced to 0.
      if (params.width != width || params.leftMargin != 0 || params.rightMargin != 0) {
         params.width = width;
         params.leftMargin = 0;
         params.rightMargin = 0;
         this.searchBox.setLayoutParams(params);
      }
   }

   @Override
   public final View getView() {
      return this.searchBox;
   }

   @Override
   public final boolean isLensAvailable() {
      SearchBoxController controller = this.coordinator;
      boolean incognito = this.isIncognito;
      DeviceFormFactor.c(this.windowAndroid);
      Context context = controller.context;
      boolean available = false;
      // A restricted context is never available, whatever the incognito flag.
      if (PermissionUtil2.isRestricted(context)) {
         return false;
      } else {
         // The launch check uses mode 4 plus the incognito flag, and the answer comes from the
         // shared launcher's intent factory.
         FlagHolder3 flags = new FlagHolder3();
         flags.mode = 4;
         flags.enabled = incognito;
         if (LensLauncher.INSTANCE.intentFactory.canLaunch(flags)) {
            available = true;
         }

         return available;
      }
   }
}
