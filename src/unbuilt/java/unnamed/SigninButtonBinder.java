/*
 * Pushes one changed PropertyModel key at a time onto a SigninButtonView. Keys are matched by
 * identity against SigninButtonProperties, and a key that matches none is ignored. IMAGE, TINT and
 * CONTENT_DESCRIPTION reach only view.U. ON_CLICK and ENABLED reach both view.U and view.V.
 * VISIBLE applies to the whole view, and SHOW_SECONDARY_BUTTON switches between view.U and view.V.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.chromium.chrome.browser.toolbar.signin_button.SigninButtonView;
import org.chromium.ui.modelutil.PropertyModel;

public final class SigninButtonBinder implements ThreeArgConsumer {
   @Override
   public final void bind(Object modelObject, Object viewObject, Object keyObject) {
      PropertyModel model = (PropertyModel)modelObject;
      SigninButtonView view = (SigninButtonView)viewObject;
      TextHolder key = (TextHolder)keyObject;
      ObjectPropertyKey imageKey = SigninButtonProperties.IMAGE;
      // 8 is the platform value for GONE, and 0 is VISIBLE.
      byte gone = 8;
      if (imageKey == key) {
         view.U.setImageDrawable((Drawable)model.h(imageKey));
      } else {
         BooleanPropertyKey booleanKey = SigninButtonProperties.VISIBLE;
         byte visibility;
         if (booleanKey == key) {
            // A true value shows the whole view; false removes it from layout rather than only
            // hiding it.
            if (model.i(booleanKey)) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            view.setVisibility(visibility);
         } else {
            booleanKey = SigninButtonProperties.SHOW_SECONDARY_BUTTON;
            if (booleanKey == key) {
               boolean showSecondary = model.i(booleanKey);
               view.V.setVisibility(showSecondary ? View.VISIBLE : View.GONE);
               // The two children are mutually exclusive: a true value shows view.V and sets
               // view.U gone, and false does the reverse.
               if (!showSecondary) {
                  visibility = 0;
               } else {
                  visibility = gone;
               }

               view.U.setVisibility(visibility);
            } else {
               ObjectPropertyKey objectKey = SigninButtonProperties.TINT;
               if (objectKey == key) {
                  view.U.setImageTintList((ColorStateList)model.h(objectKey));
               } else {
                  objectKey = SigninButtonProperties.ON_CLICK;
                  if (objectKey == key) {
                     // Both children get the same listener read from the model, so either one
                     // triggers the same action.
                     view.U.setOnClickListener((View.OnClickListener)model.h(objectKey));
                     view.V.setOnClickListener((View.OnClickListener)model.h(objectKey));
                  } else {
                     objectKey = SigninButtonProperties.CONTENT_DESCRIPTION;
                     if (objectKey == key) {
                        view.U.setContentDescription((CharSequence)model.h(objectKey));
                     } else {
                        BooleanPropertyKey enabledKey = SigninButtonProperties.ENABLED;
                        if (enabledKey == key) {
                           // One value enables or disables both children together.
                           boolean enabled = model.i(enabledKey);
                           view.U.setEnabled(enabled);
                           view.V.setEnabled(enabled);
                        }
                     }
                  }
               }
            }
         }
      }

   }
}
