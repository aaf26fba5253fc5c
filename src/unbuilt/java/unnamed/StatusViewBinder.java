/*
 * Applies property model changes to a status view. bind receives the model, the view and the
 * changed key, and an if-else chain applies only that key's value. Tooltip and background are
 * recomputed together by a static helper, which runs when the background, tooltip resource or text
 * visibility changes. Some keys inflate or resize child views. A key that matches no branch is
 * ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.omnibox.status.StatusIconView;
import org.chromium.chrome.browser.omnibox.status.StatusView;
import org.chromium.ui.modelutil.PropertyModel;

public final class StatusViewBinder implements ThreeArgConsumer {
   /**
    * A tooltip resource of zero clears the tooltip; any other value is looked up through a0's
    * context.
    */
   public static void updateTooltipAndBackground(PropertyModel model, StatusView view) {
      int tooltipRes = model.e(StatusViewProperties.TOOLTIP_RES);
      if (tooltipRes != 0) {
         view.setTooltipText(view.a0.getContext().getString(tooltipRes));
      } else {
         view.setTooltipText(null);
      }

      Drawable background = (Drawable)model.h(StatusViewProperties.BACKGROUND);
      // The background is applied only when one is set and a0.U is visible; otherwise it is
      // removed.
      if (background != null && view.a0.U.getVisibility() == View.VISIBLE) {
         view.setBackground(background);
      } else {
         view.setBackground(null);
      }

   }

   @Override
   public final void bind(Object modelObject, Object viewObject, Object keyObject) {
      PropertyModel model = (PropertyModel)modelObject;
      StatusView view = (StatusView)viewObject;
      ModelPropertyKey key = (ModelPropertyKey)keyObject;
      if (key == StatusViewProperties.ALPHA) {
         view.setAlpha(model.d(StatusViewProperties.ALPHA));
      } else if (key == StatusViewProperties.STATE_ENABLED) {
         view.e0 = model.i(StatusViewProperties.STATE_ENABLED);
      } else if (key == StatusViewProperties.STUB_VISIBLE) {
         boolean visible = model.i(StatusViewProperties.STUB_VISIBLE);
         View stubView = view.U;
         // A stub that was never inflated stays that way while it is hidden. The first show
         // inflates the ViewStub and keeps the view in U, so later toggles reuse it.
         if (stubView == null) {
            if (!visible) {
               return;
            }

            stubView = ((ViewStub)view.findViewById(2130773905)).inflate();
            view.U = stubView;
         }

         stubView.setVisibility(visible ? View.VISIBLE : View.GONE);
         // d is called after each visibility change to the inflated stub.
         view.d();
      } else if (key == StatusViewProperties.RESOURCE_PROVIDER) {
         OmniboxResources resources = (OmniboxResources)model.h(StatusViewProperties.RESOURCE_PROVIDER);
         // The result of DeviceInfo.e chooses between two dimension resources for the icon size.
         boolean useAlternateSize = DeviceInfo.e();
         ResourceLookup lookup = resources.lookup;
         int iconSize;
         if (useAlternateSize) {
            iconSize = lookup.dimension(2131233660);
         } else {
            iconSize = lookup.dimension(2131233659);
         }

         view.t0 = iconSize;
         StatusIconView iconView = view.a0;
         iconView.setMinimumWidth(iconSize);
         ViewGroup.LayoutParams layoutParams = iconView.U.getLayoutParams();
         // If the icon's child has no layout params, only the minimum width is set.
         if (layoutParams != null) {
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            iconView.U.setLayoutParams(layoutParams);
         }

         // This writes the same v0.a field as the SPACING_RES key, so whichever key binds last
         // decides the spacing.
         int spacingRes = OmniboxResources.spacingResource(false);
         view.v0.a = view.getResources().getDimensionPixelSize(spacingRes);
      } else if (key == StatusViewProperties.SECONDARY_BACKGROUND_COLOR) {
         int color = model.e(StatusViewProperties.SECONDARY_BACKGROUND_COLOR);
         view.c0.setBackgroundColor(color);
      } else if (key == StatusViewProperties.VISIBLE) {
         view.setVisibility(model.i(StatusViewProperties.VISIBLE) ? View.VISIBLE : View.GONE);
      } else if (key == StatusViewProperties.PRIMARY_VALUE) {
         view.l0 = model.e(StatusViewProperties.PRIMARY_VALUE);
      } else if (key == StatusViewProperties.SECONDARY_VALUE) {
         view.k0 = model.e(StatusViewProperties.SECONDARY_VALUE);
      } else if (key == StatusViewProperties.CLICK_LISTENER) {
         View.OnClickListener listener = (View.OnClickListener)model.h(StatusViewProperties.CLICK_LISTENER);
         view.setOnClickListener(listener);
      } else if (key == StatusViewProperties.SPACING_RES) {
         int spacingRes = model.e(StatusViewProperties.SPACING_RES);
         view.v0.a = view.getResources().getDimensionPixelSize(spacingRes);
      } else if (key == StatusViewProperties.ACCESSIBILITY_TEXT_RES) {
         int descriptionRes = model.e(StatusViewProperties.ACCESSIBILITY_TEXT_RES);
         String description = null;
         int importance;
         // A nonzero resource sets a description with importance 1 (yes) and makes the view
         // focusable and clickable. Zero clears the description, uses importance 2 (no) and turns
         // those off.
         if (descriptionRes != 0) {
            description = view.getResources().getString(descriptionRes);
            importance = 1;
         } else {
            importance = 2;
         }

         view.W.setContentDescription(description);
         view.setImportantForAccessibility(importance);
         view.setFocusable(descriptionRes != 0);
         view.setClickable(descriptionRes != 0);
         view.setLongClickable(descriptionRes != 0);
      } else if (key == StatusViewProperties.ICON_SPEC) {
         ChipIconSpec spec = (ChipIconSpec)model.h(StatusViewProperties.ICON_SPEC);
         // A null spec clears the icon with c(null, 0, null); otherwise the spec's enabled flag is
         // passed as 1 or 0.
         if (spec == null) {
            view.c(null, 0, null);
         } else {
            view.c(spec.createDrawable(view.getContext()), spec.enabled ? 1 : 0, spec.action);
         }
      } else if (key == StatusViewProperties.BACKGROUND) {
         updateTooltipAndBackground(model, view);
      } else if (key == StatusViewProperties.EXTRA_ENABLED) {
         view.j0 = model.i(StatusViewProperties.EXTRA_ENABLED);
      } else if (key == StatusViewProperties.TOOLTIP_RES) {
         updateTooltipAndBackground(model, view);
      } else if (key == StatusViewProperties.FILL_HEIGHT) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         int height;
         if (model.i(StatusViewProperties.FILL_HEIGHT)) {
            // -1 is MATCH_PARENT, so the view fills its parent's height; otherwise a fixed
            // dimension is used.
            height = -1;
         } else {
            height = view.getResources().getDimensionPixelSize(2131232401);
         }

         layoutParams.height = height;
         view.setLayoutParams(layoutParams);
      } else if (key == StatusViewProperties.WIDE_MIN_WIDTH) {
         int widthRes;
         // A true flag picks the wider of two minimum-width dimensions, and the pixel size is
         // resolved on every bind.
         if (model.i(StatusViewProperties.WIDE_MIN_WIDTH)) {
            widthRes = 2131234482;
         } else {
            widthRes = 2131234481;
         }

         view.setMinimumWidth(view.getResources().getDimensionPixelSize(widthRes));
      } else if (key == StatusViewProperties.TEXT_COLOR) {
         int color = model.e(StatusViewProperties.TEXT_COLOR);
         view.b0.setTextColor(color);
      } else if (key == StatusViewProperties.TEXT_RES) {
         int textRes = model.e(StatusViewProperties.TEXT_RES);
         view.b0.setText(textRes);
      } else if (key == StatusViewProperties.TEXT_VISIBLE) {
         boolean textVisible = model.i(StatusViewProperties.TEXT_VISIBLE);
         int visibility;
         if (textVisible) {
            // 0 and 8 are View.VISIBLE and View.GONE, and b0, c0 and d0 all get the same value.
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.b0.setVisibility(visibility);
         view.c0.setVisibility(visibility);
         view.d0.setVisibility(visibility);
         updateTooltipAndBackground(model, view);
      } else if (key == StatusViewProperties.TEXT_MAX_WIDTH) {
         int maxWidth = model.e(StatusViewProperties.TEXT_MAX_WIDTH);
         view.b0.setMaxWidth(maxWidth);
      }

   }
}
