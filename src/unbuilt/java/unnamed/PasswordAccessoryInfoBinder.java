/*
 * Binds a keyboard-accessory user-info item to a PasswordAccessoryInfoView. It fills two chips
 * from the first two fields, sets the title's visibility, and then takes one of two branches. The
 * fallback branch uses a fixed title, description and icon. The other branch shows the formatted
 * origin, sets a tinted placeholder avatar, and starts an asynchronous thumbnail load whose
 * callback holds this binder, the view and the item.
 */
package unnamed;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import org.chromium.chrome.browser.keyboard_accessory.data.KeyboardAccessoryData$UserInfo;
import org.chromium.chrome.browser.keyboard_accessory.data.UserInfoField;
import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.PasswordAccessoryInfoView;
import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class PasswordAccessoryInfoBinder extends BoundViewHolder {
   public ThumbnailLoader iconProvider;
   public String lastValue;

   public PasswordAccessoryInfoBinder(ViewGroup parent, int layoutId) {
      super(parent, layoutId);
   }

   /**
    * Masks the chip text with PasswordTransformationMethod when the field's g flag is set, and
    * sets the chip icon only for a non-zero id. A selectable field gets a type-1 listener
    * targeting the field. Otherwise a set g flag gives a type-2 listener targeting the context.
    * With no listener, the chip is made neither clickable nor enabled.
    */
   public static void setupChip(ChipView chip, UserInfoField field, Context context) {
      ChipClickListener listener = null;
      PasswordTransformationMethod transformation;
      if (field.g) {
         transformation = new PasswordTransformationMethod();
      } else {
         transformation = null;
      }

      AppCompatTextView textView = chip.V;
      textView.setTransformationMethod(transformation);
      textView.setText(field.b);
      textView.setContentDescription(field.d);
      int iconId = field.f;
      if(iconId != 0)
      {
         chip.b(iconId, true);
      }


      if (field.isSelectable()) {
         listener = new ChipClickListener((byte)1);
         listener.target = field;
      } else if (field.g) {
         listener = new ChipClickListener((byte)2);
         listener.target = context;
      }

      chip.setOnClickListener(listener);
      boolean clickable;
      if (listener != null) {
         clickable = true;
      } else {
         clickable = false;
      }

      chip.setClickable(clickable);
      chip.setEnabled(clickable);
   }

   @Override
   public final void bind(View view, Object item) {
      KeyboardAccessoryData$UserInfo info = (KeyboardAccessoryData$UserInfo)item;
      PasswordAccessoryInfoView infoView = (PasswordAccessoryInfoView)view;
      ThumbnailLoader loader = this.iconProvider;
      // The item's field list must hold at least two entries, since both chips read fields 0 and 1
      // unconditionally.
      ChipView firstChip = infoView.W;
      ArrayList fields = info.c;
      String origin = info.a;
      boolean useFallbackTitle = info.e;
      setupChip(firstChip, (UserInfoField)fields.get(0), infoView.getContext());
      setupChip(infoView.a0, (UserInfoField)info.c.get(1), infoView.getContext());
      TextView titleView = infoView.U;
      byte visibility;
      // The fallback title is always shown.
      if (info.d && !useFallbackTitle) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      titleView.setVisibility(visibility);
      if (useFallbackTitle) {
         infoView.U.setText(2132020935);
         infoView.setContentDescription(infoView.getResources().getString(2132021723));
         infoView.a(ResourceUtils.getDrawable(infoView.getContext(), 2131297307));
      } else {
         infoView.U.setText(UrlPatterns.formatForDisplay(UrlPatterns.parse(origin)));
         infoView.setContentDescription(infoView.getResources().getString(2132020936));
         // Records the origin whose icon is being loaded; the fallback branch leaves the previous
         // value in place.
         this.lastValue = origin;
         Context loaderContext = loader.context;
         int iconColor = loaderContext.getColor(2131165518);
         // The placeholder avatar is set before the load starts, so the view shows an icon until
         // the callback delivers the thumbnail.
         infoView.a(AvatarDrawables.createTintedAvatarDrawable(null, origin, iconColor, loader.iconGenerator, loaderContext.getResources(), loader.thumbnailSize));
         UserInfoIconCallback callback = new UserInfoIconCallback();
         callback.binder = this;
         callback.infoView = infoView;
         callback.userInfo = info;
         loader.loadThumbnail(callback, origin);
      }
   }
}
