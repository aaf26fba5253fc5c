/*
 * Binds one property of a PropertyModel to the views of a ViewHolder7 row with title, subtitle,
 * progress bar, icon and divider. The third argument is the changed property key, compared in turn
 * with each OriginItemProperties key. The first match updates its view and returns, and an unknown
 * key changes nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.Origin;

public final class OriginItemBinder implements ThreeArgConsumer {
    @Override // unnamed.ThreeArgConsumer
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        ViewHolder7 viewHolder7 = (ViewHolder7) obj2;
        TextHolder textHolder = (TextHolder) obj3;
        ObjectKey originKey = OriginItemProperties.ORIGIN;
        // Keys are compared with ==, so only the exact key instances held by OriginItemProperties
        // match.
        if (originKey == textHolder) {
            // The title text is the model's Origin converted by UrlNativeBridge.originToString
            // with mode 1.
            viewHolder7.titleView.setText(UrlNativeBridge.originToString((Origin) propertyModel.h(originKey), 1));
            return;
        }
        ObjectKey subtitleKey = OriginItemProperties.SUBTITLE;
        if (subtitleKey == textHolder) {
            viewHolder7.subtitleView.setText((CharSequence) propertyModel.h(subtitleKey));
            return;
        }
        TextHolder progressKey = OriginItemProperties.PROGRESS;
        if (progressKey == textHolder) {
            // The float progress is multiplied by 100 and rounded, e.g. 0.374 gives round(37.4) =
            // 37.
            viewHolder7.progressBar.setProgress(Math.round(propertyModel.d(progressKey) * 100.0f));
            return;
        }
        BooleanKey progressVisibleKey = OriginItemProperties.PROGRESS_VISIBLE;
        if (progressVisibleKey == textHolder) {
            // When hidden, the bar is INVISIBLE, so it still takes up layout space.
            viewHolder7.progressBar.setVisibility(!propertyModel.i(progressVisibleKey) ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        IntKey iconResourceKey = OriginItemProperties.ICON_RESOURCE;
        if (iconResourceKey == textHolder) {
            viewHolder7.imageView.setImageResource(propertyModel.e(iconResourceKey));
            return;
        }
        ObjectKey iconDescriptionKey = OriginItemProperties.ICON_DESCRIPTION;
        if (iconDescriptionKey == textHolder) {
            viewHolder7.imageView.setContentDescription((String) propertyModel.h(iconDescriptionKey));
            return;
        }
        if (OriginItemProperties.ICON_CLICK == textHolder) {
            View view = viewHolder7.imageView;
            // Each bind installs a new listener that holds this model; byte 0 is used for the icon
            // and byte 1 for the divider.
            ItemClickListener itemClickListener = new ItemClickListener((byte) 0);
            itemClickListener.model = propertyModel;
            view.setOnClickListener(itemClickListener);
            return;
        }
        if (OriginItemProperties.DIVIDER_CLICK == textHolder) {
            View view2 = viewHolder7.divider;
            ItemClickListener itemClickListener2 = new ItemClickListener((byte) 1);
            itemClickListener2.model = propertyModel;
            view2.setOnClickListener(itemClickListener2);
            return;
        }
        BooleanKey dividerVisibleKey = OriginItemProperties.DIVIDER_VISIBLE;
        if (dividerVisibleKey == textHolder) {
            // When hidden, the divider is GONE, so unlike the progress bar it gives up its space.
            viewHolder7.divider.setVisibility(true == propertyModel.i(dividerVisibleKey) ? View.VISIBLE : View.GONE);
        }
    }
}
