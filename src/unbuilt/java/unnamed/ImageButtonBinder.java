/*
 * Binds one changed model property to an image button: the key passed in picks which model value
 * is read and which button setter receives it, and an unmatched key leaves the button unchanged.
 * For the long-click key, one condition object holding the runnable is shared by a long-click
 * listener and a context-click listener, so both gestures run through the same condition. The
 * visible and shown keys both recompute visibility from the two flags together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ChromeImageButton;

public final class ImageButtonBinder implements ThreeArgConsumer {
   @Override
   public final void bind(Object modelObject, Object viewObject, Object keyObject) {
      PropertyModel model = (PropertyModel)modelObject;
      ChromeImageButton button = (ChromeImageButton)viewObject;
      TextHolder key = (TextHolder)keyObject;
      if (key == ImageButtonKeys.onClick) {
         button.a((ScrollListener)model.h(ImageButtonKeys.onClick));
      } else if (key == ImageButtonKeys.tint) {
         button.setImageTintList((ColorStateList)model.h(ImageButtonKeys.tint));
      } else if (key == ImageButtonKeys.background) {
         button.setBackground((Drawable)model.h(ImageButtonKeys.background));
      } else if (key == ImageButtonKeys.padding) {
         // All four sides come from the stored insets, so a change to any one side reapplies the
         // whole padding.
         Insets2 padding = (Insets2)model.h(ImageButtonKeys.padding);
         button.setPadding(padding.left, padding.top, padding.right, padding.bottom);
      } else if (key == ImageButtonKeys.onLongClick) {
         Runnable runnable = (Runnable)model.h(ImageButtonKeys.onLongClick);
         LongClickCondition condition = new LongClickCondition();
         condition.runnable = runnable;
         LongClickConditionListener longClickListener = new LongClickConditionListener();
         longClickListener.condition = condition;
         button.setOnLongClickListener(longClickListener);
         ContextClickListener contextClickListener = new ContextClickListener();
         contextClickListener.condition = condition;
         button.setOnContextClickListener(contextClickListener);
      } else if (key == ImageButtonKeys.onKey) {
         button.setOnKeyListener((View.OnKeyListener)model.h(ImageButtonKeys.onKey));
      } else if (key == ImageButtonKeys.enabled) {
         button.setEnabled(model.i(ImageButtonKeys.enabled));
      } else if (key == ImageButtonKeys.focusable) {
         button.setFocusable(model.i(ImageButtonKeys.focusable));
      } else if (key != ImageButtonKeys.visible && key != ImageButtonKeys.shown) {
         if (key == ImageButtonKeys.alpha) {
            button.setAlpha(model.d(ImageButtonKeys.alpha));
         }
      } else {
         // Both flags are read fresh whichever one changed, so changing either alone still yields
         // the combined result.
         boolean visible = model.i(ImageButtonKeys.visible);
         boolean shown = model.i(ImageButtonKeys.shown);
         byte visibility;
         // The button is VISIBLE only when both flags are true. Otherwise it is GONE, so it takes
         // no layout space.
         if (visible && shown) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         button.setVisibility(visibility);
      }
   }
}
