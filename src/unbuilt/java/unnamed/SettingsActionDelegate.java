/*
 * View binder for settings list items. createModel builds a PropertyModel with every
 * TypeRegistry3.ALL_TYPES key and wraps it in a ListItem3 of type 1. bind reads back the
 * UNKNOWN_TYPE value set there and acts on it: one value runs ActionHandler, another opens
 * settings through SettingsNavigationFactory with this binder's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.modelutil.PropertyModel;

public final class SettingsActionDelegate implements ViewBinder4{
    public Context context;
    public Runnable onDismiss;
    public DualListPanel model;
    /**
     * key becomes the UNKNOWN_TYPE value bind later reads, so the key passed here decides which
     * branch bind takes; textRes is stored under STRING_TYPE.
     */
    public static ListItem3 createModel(int  key, int textRes) {
        Map intList = PropertyModel.b(Arrays.asList(TypeRegistry3.ALL_TYPES));
        intList.put(TypeRegistry3.UNKNOWN_TYPE, key);
        intList.put(TypeRegistry3.FIXED32_TYPE, 0);
        intList.put(TypeRegistry3.STRING_TYPE, textRes);
        intList.put(TypeRegistry3.ONEOF_TYPE, Boolean.TRUE);
        intList.put(TypeRegistry3.REPEATED_TYPE, 2131165549);
        intList.put(TypeRegistry3.PACKED_TYPE, 2132084363);
        intList.put(TypeRegistry3.MAP_VALUE_TYPE, true);
        PropertyModel extendedModel = new PropertyModel(intList);
        return new ListItem3(extendedModel, 1);
    }

    @Override
    public final void bind(View view, PropertyModel extendedModel) {
        // Any value other than the two constants leaves bind doing nothing.
        int type = extendedModel.e(TypeRegistry3.UNKNOWN_TYPE);
        if (type == 2132020338) {
            ActionHandler.run();
        } else if (type == 2132020416) {
            SettingsNavigationFactory.a.j(context);
        }
    }
}
