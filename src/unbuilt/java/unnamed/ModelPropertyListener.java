/*
 * Mirrors tab selection changes onto the property model the host stores for that index. Indices
 * without a model are ignored, and removals do nothing.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelPropertyListener implements TabSelectionListener {
    public PropertyController host;

    @Override
    public final void onTabSelectionChanged(int i, boolean z) {
        PropertyModel propertyModel = this.host.models.get(i);
        if (propertyModel != null) {
            propertyModel.o(ItemIdUtil.SELECTED, z);
        }
    }

    @Override
    public final void onTabRemoved(int i) {
    }
}
