/*
 * Binds a PropertyModel to a MissingDeviceLockView one changed property key at a time, comparing
 * keys by identity. Three keys each install the model's value for that key as a listener on a
 * different child of the view. The row key instead hands a DeviceLockRunnable carrying both the
 * view and the model to ThreadUtils.f. Any other key is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.ui.device_lock.MissingDeviceLockView;
import org.chromium.ui.modelutil.PropertyModel;

public final class MissingDeviceLockViewBinder implements ThreeArgConsumer {
    @Override
    public final void accept(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel) modelObject;
        MissingDeviceLockView view = (MissingDeviceLockView) viewObject;
        TextHolder propertyKey = (TextHolder) keyObject;
        TextHolder titleKey = RowPropertyKeys.TITLE_KEY;
        if (propertyKey == titleKey) {
            view.c0.setOnClickListener((View.OnClickListener) model.h(titleKey));
            return;
        }
        TextHolder iconKey = RowPropertyKeys.ICON_KEY;
        if (propertyKey == iconKey) {
            view.b0.setOnClickListener((View.OnClickListener) model.h(iconKey));
            return;
        }
        TextHolder subtitleKey = RowPropertyKeys.SUBTITLE_KEY;
        if (propertyKey == subtitleKey) {
            // The value for this key is cast to CompoundButton.OnCheckedChangeListener, so the
            // model must hold that type here or the cast throws.
            view.W.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) model.h(subtitleKey));
        } else if (propertyKey == RowPropertyKeys.ROW_KEY) {
            DeviceLockRunnable runnable = new DeviceLockRunnable();
            runnable.view = view;
            runnable.model = model;
            ThreadUtils.f(runnable);
        }
    }
}
