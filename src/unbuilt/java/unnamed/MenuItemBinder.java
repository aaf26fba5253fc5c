/*
 * Pushes one changed property of a menu-item model onto its row view. bind compares the changed
 * key by reference with each MenuItemProperties constant in turn and updates only the child views
 * that property drives. A key that matches none of them leaves the view untouched. Child views are
 * looked up by id on every call, so the row layout must contain each id that the bound properties
 * use.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.modelutil.PropertyModel;

public final class MenuItemBinder implements ThreeArgConsumer {
  @Override
  public final void bind(Object fromObject, Object toObject, Object propInfoObject) {
    // The casts expect a PropertyModel, a View and a TextHolder key; other types raise
    // ClassCastException.
    PropertyModel fromModel = (PropertyModel) fromObject;
    View toView = (View) toObject;
    TextHolder propInfo = (TextHolder) propInfoObject;
    PropertyKey dismissBehaviorKey = MenuItemProperties.ICON;
    // Reference equality means only the exact MenuItemProperties constants match. The icon view
    // written here is also written by the SELECTED branch, so whichever of the two fires last
    // decides the shown image.
    if (dismissBehaviorKey == propInfo) {
      ((ImageView) toView.findViewById(2130773351))
          .setImageDrawable((Drawable) fromModel.h(dismissBehaviorKey));

    } else {
      BooleanPropertyKey markIfSelectedKey = MenuItemProperties.SELECTED;
      if (markIfSelectedKey == propInfo) {
        ImageView iconImage = (ImageView) toView.findViewById(2130773351);
        boolean isSelected = fromModel.i(markIfSelectedKey);
        // Selection is set on the row and on five children: the title, subtitle, detail text,
        // primary button and menu button views.
        toView.setSelected(isSelected);
        toView.findViewById(2130775764).setSelected(isSelected);
        toView.findViewById(2130773012).setSelected(isSelected);
        toView.findViewById(2130773840).setSelected(isSelected);
        toView.findViewById(2130774065).setSelected(isSelected);
        toView.findViewById(2130772733).setSelected(isSelected);
        Drawable icon;
        // While selected, the row shows a fixed drawable from resources instead of the model icon.
        // Deselecting reads ICON again, so the model icon comes back.
        if (isSelected) {
          icon = toView.getContext().getDrawable(2131296723);
        } else {
          icon = (Drawable) fromModel.h(dismissBehaviorKey);
        }
        iconImage.setImageDrawable(icon);

      } else {
        PropertyKey titleTextKey = MenuItemProperties.TITLE;
        if (titleTextKey == propInfo) {
          TextView titleTextView = (TextView) toView.findViewById(2130775764);
          String title = (String) fromModel.h(titleTextKey);
          // A null title hides the text view rather than showing empty text.
          if (title != null) {
            titleTextView.setText(title);
          } else {
            titleTextView.setVisibility(View.GONE);
          }

        } else {
          PropertyKey subtitleTextKey = MenuItemProperties.SUBTITLE;
          if (subtitleTextKey == propInfo) {
            TextView subtitleTextView = (TextView) toView.findViewById(2130773012);
            String subtitle = (String) fromModel.h(subtitleTextKey);
            // A null subtitle likewise hides its view.
            if (subtitle != null) {
              subtitleTextView.setText(subtitle);
            } else {
              subtitleTextView.setVisibility(View.GONE);
            }

          } else {
            PropertyKey itemClickRunnableKey = MenuItemProperties.CLICK_LISTENER;
            if (itemClickRunnableKey == propInfo) {
              // The model value becomes the row's click listener; a null value removes any
              // listener.
              toView.setOnClickListener((View.OnClickListener) fromModel.h(itemClickRunnableKey));

            } else {
              BooleanPropertyKey primaryButtonEnabledKey = MenuItemProperties.PRIMARY_BUTTON_ENABLED;
              if (primaryButtonEnabledKey == propInfo) {
                ((ImageView) toView.findViewById(2130772733))
                    .setEnabled(fromModel.i(primaryButtonEnabledKey));

              } else {
                BooleanPropertyKey menuButtonEnabledKey = MenuItemProperties.MENU_BUTTON_ENABLED;
                if (menuButtonEnabledKey == propInfo) {
                  ((ImageView) toView.findViewById(2130774065))
                      .setEnabled(fromModel.i(menuButtonEnabledKey));

                } else {
                  PropertyKey primaryButtonClickRunnableKey =
                      MenuItemProperties.PRIMARY_BUTTON_CLICK_LISTENER;
                  if (primaryButtonClickRunnableKey == propInfo) {
                    ImageView primaryButton = (ImageView) toView.findViewById(2130772733);
                    // Setting a primary click listener also shows the primary button and hides the
                    // menu button, so after this branch the primary button takes the menu button's
                    // place.
                    primaryButton.setVisibility(View.VISIBLE);
                    ((ImageView) toView.findViewById(2130774065)).setVisibility(View.GONE);
                    primaryButton.setOnClickListener(
                        (View.OnClickListener) fromModel.h(primaryButtonClickRunnableKey));

                  } else {
                    PropertyKey primaryButtonContentDescriptionKey =
                        MenuItemProperties.PRIMARY_BUTTON_CONTENT_DESCRIPTION;
                    if (primaryButtonContentDescriptionKey == propInfo) {
                      ((ImageView) toView.findViewById(2130772733))
                          .setContentDescription(
                              (CharSequence) fromModel.h(primaryButtonContentDescriptionKey));

                    } else {
                      PropertyKey menuButtonDelegateKey = MenuItemProperties.MENU_BUTTON_DELEGATE;
                      if (menuButtonDelegateKey == propInfo) {
                        // The delegate is handed to the view under the menu button id, which must
                        // be a ListMenuButton or the cast fails.
                        ViewAdapterFactory menuListDelegate = (ViewAdapterFactory) fromModel.h(menuButtonDelegateKey);
                        ((ListMenuButton) toView
                                .findViewById(2130774065))
                            .e(menuListDelegate, true);

                      } else {
                        PropertyKey menuButtonContentDescriptionKey =
                            MenuItemProperties.MENU_BUTTON_CONTENT_DESCRIPTION;
                        if (menuButtonContentDescriptionKey == propInfo) {
                          toView
                              .findViewById(2130774065)
                              .setContentDescription(
                                  (CharSequence) fromModel.h(menuButtonContentDescriptionKey));

                        } else {
                          PropertyKey titleTextAppearanceKey = MenuItemProperties.DETAIL_TEXT;
                          if (titleTextAppearanceKey == propInfo) {
                            TextView titleTextView2 = (TextView) toView.findViewById(2130773840);
                            // Detail text is set as given, with no hiding for null.
                            titleTextView2.setText(
                                (String) fromModel.h(titleTextAppearanceKey));
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
