/*
 * DeviceConfig backed by an Android Context. The column count depends on an integer resource and
 * on whether the bottom bar is enabled, and layout is delegated to DeviceConfig.computeLayout.
 * Tablet detection uses DeviceFormFactor, isEnabled accepts every id, and setup does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.function.Supplier;

import org.chromium.ui.base.DeviceFormFactor;

public final class ContextDeviceConfig implements DeviceConfig {
    public Context context;

    @Override
    public final int getColumns() {
        Context context = this.context;
        boolean enabledOnDevice = BottomBarUtils.isEnabledOnDevice(context);
        // Only a resource value below 2 with the bottom bar disabled gives 2 columns; every other
        // combination gives 3.
        if (context.getResources().getInteger(2131492988) < 2) {
            if (!enabledOnDevice) {
                return 2;
            } else {
                return 3;
            }
        }
        return 3;
    }

    @Override
    public final int getLayout(List buttons) {
        return DeviceConfig.computeLayout(this.context, buttons);
    }

    @Override
    public final boolean isEnabled(int resName) {
        return true;
    }

    @Override
    public final boolean isTablet() {
        return DeviceFormFactor.b(this.context);
    }

    @Override
    public final void setup(AdaptiveToolbarFragment page, Supplier component) {
    }
}
