/*
 * On any tint change it ignores the passed color lists and int, and gives host.model.s the key
 * FieldTypes.stringType together with the host's colorSource tint.
 */
package unnamed;

import android.content.res.ColorStateList;

import org.chromium.ui.modelutil.PropertyModel;

public final class TintApplier implements TintChangeListener {
    public Host host;

    @Override
    public final void onTintChanged(ColorStateList colorStateList, ColorStateList colorStateList2, int i) {
        Host host = this.host;
        host.model.s(FieldTypes.stringType, host.colorSource.tint);
    }
}
