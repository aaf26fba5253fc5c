/*
 * On refresh, either initializes the first supplier's target at once or starts a check chain
 * ending in a kind-0 TwaDisclosureChannelCheck.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.DeviceInfo;

public final class DeferredInitializer implements Refreshable2 {
    public Supplier firstSupplier;
    public ObserverRegistrar helper;
    public Supplier secondSupplier;
    public BaseIntentHolder preferences;
    public NotificationChannelOps taskRunner;
    public Supplier thirdSupplier;

    @Override
    public final void refresh() {
        int mode = this.preferences.getMode();
        NotificationChannelOps notificationChannelOps = this.taskRunner;
        // Mode 0 skips all channel checks.
        if (mode == 0) {
            ((InitializationTarget) this.firstSupplier.get()).initialize();
            return;
        }
        TwaDisclosureChannelCheck firstCheck = new TwaDisclosureChannelCheck((byte) 0);
        firstCheck.payload = this;
        // If ChannelSupport is unsupported or DeviceInfo.d() is true, the kind-0 check gets FALSE
        // synchronously. Otherwise a kind-1 check, whose payload is the kind-0 check, is passed to
        // taskRunner's queryChannelState.
        if (!ChannelSupport.isSupported()) {
            firstCheck.onResult(Boolean.FALSE);
        } else if (DeviceInfo.d()) {
            firstCheck.onResult(Boolean.FALSE);
        } else {
            TwaDisclosureChannelCheck secondCheck = new TwaDisclosureChannelCheck((byte) 1);
            secondCheck.payload = firstCheck;
            notificationChannelOps.queryChannelState(secondCheck);
        }
    }
}
