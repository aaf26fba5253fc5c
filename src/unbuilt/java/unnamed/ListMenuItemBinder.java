/*
 * Pushes values from a list menu item's property model into its row view, one changed key per
 * call. Keys are compared by identity, and each match updates its views and returns. Selection
 * updates the row and its title, description and label children together and swaps the icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.modelutil.PropertyModel;

public final class ListMenuItemBinder implements ThreeArgConsumer {
    @Override // unnamed.ThreeArgConsumer
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel) modelObject;
        View view = (View) viewObject;
        TextHolder key = (TextHolder) keyObject;
        ObjectPropertyKey iconKey = ListMenuKeys.ICON;
        if (iconKey == key) {
            ((ImageView) view.findViewById(2130773351)).setImageDrawable((Drawable) model.h(iconKey));
            return;
        }
        NamedKey selectedKey = ListMenuKeys.SELECTED;
        if (selectedKey == key) {
            ImageView iconView = (ImageView) view.findViewById(2130773351);
            boolean isSelected = model.i(selectedKey);
            view.setSelected(isSelected);
            // The row and its three text children share one selected state so state-dependent
            // styling stays consistent.
            view.findViewById(2130775764).setSelected(isSelected);
            view.findViewById(2130773012).setSelected(isSelected);
            view.findViewById(2130773840).setSelected(isSelected);
            // While selected the icon is a fixed drawable; on deselection the model's ICON value
            // is restored, so that value must stay in the model.
            iconView.setImageDrawable(isSelected ? view.getContext().getDrawable(2131296723) : (Drawable) model.h(iconKey));
            return;
        }
        ObjectPropertyKey titleKey = ListMenuKeys.TITLE;
        if (titleKey == key) {
            ((TextView) view.findViewById(2130775764)).setText((CharSequence) model.h(titleKey));
            return;
        }
        ObjectPropertyKey descriptionKey = ListMenuKeys.DESCRIPTION;
        if (descriptionKey == key) {
            ((TextView) view.findViewById(2130773012)).setText((CharSequence) model.h(descriptionKey));
            return;
        }
        ObjectPropertyKey clickListenerKey = ListMenuKeys.CLICK_LISTENER;
        if (clickListenerKey == key) {
            // The listener is set on the whole row, not on a child view.
            view.setOnClickListener((View.OnClickListener) model.h(clickListenerKey));
            return;
        }
        ObjectPropertyKey labelKey = ListMenuKeys.LABEL;
        if (labelKey == key) {
            ((TextView) view.findViewById(2130773840)).setText((String) model.h(labelKey));
            ((ListMenuButton) view.findViewById(2130774065)).setVisibility(View.GONE);
        }
    }
}
