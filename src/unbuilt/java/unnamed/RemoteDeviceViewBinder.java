/*
 * Property binder for a remote device row. It compares the changed key by identity against three
 * ShadowHolders keys and updates the matching part of the view through the ItemViewHolder3 in the
 * view's tag. Device info sets the icon, title and subtitle, the emptyHolder key attaches a click
 * listener, and the lockedHolder key toggles selection. Any other key is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.chromium.components.sync_device_info.RemoteDeviceInfo;
import org.chromium.ui.modelutil.PropertyModel;

public final class RemoteDeviceViewBinder implements PropertyBinder {
   @Override
   public final void bind(Object modelObject, Object viewObject, Object keyObject) {
      PropertyModel model = (PropertyModel) modelObject;
      View view = (View) viewObject;
      TextHolder key = (TextHolder) keyObject;
      // The view's tag must already hold an ItemViewHolder3, or this cast fails.
      ItemViewHolder3 holder = (ItemViewHolder3) view.getTag();
      TextHolder infoKey = ShadowHolders.noneHolder;
      if (key == infoKey) {
         Context context = view.getContext();
         RemoteDeviceInfo info = (RemoteDeviceInfo) model.h(infoKey);
         ImageView icon = holder.icon;
         // info.c picks the icon: 1, 2 and 3 each have their own drawable, and every other value,
         // including 0, gets the innermost fallback drawable.
         int formFactor = info.c;
         icon.setImageDrawable(formFactor != 1
               ? formFactor != 2 ? formFactor != 3 ? ResourceUtils.getDrawable(context, 2131296822)
                     : ResourceUtils.getDrawable(context, 2131298469)
               : ResourceUtils.getDrawable(context, 2131298405) : ResourceUtils.getDrawable(context, 2131296789));
         holder.icon.setVisibility(View.VISIBLE);
         holder.title.setText(info.a);
         holder.subtitle.setText(info.e);
      } else if (key == ShadowHolders.emptyHolder) {
         // Each bind replaces any earlier listener with a new DeviceClickListener of type 2 that
         // holds the model.
         DeviceClickListener clickListener = new DeviceClickListener((byte) 2);
         clickListener.model = model;
         view.setOnClickListener(clickListener);
      } else {
         NamedKey selectedKey = ShadowHolders.lockedHolder;
         if (key == selectedKey) {
            boolean selected = model.i(selectedKey);
            byte visibility;
            // Selected rows show root with View.VISIBLE (0). Others use View.INVISIBLE (4), which
            // hides root but keeps its layout space.
            if (selected) {
               visibility = 0;
            } else {
               visibility = 4;
            }

            holder.root.setVisibility(visibility);
            view.setSelected(selected);
         }
      }

   }
}
