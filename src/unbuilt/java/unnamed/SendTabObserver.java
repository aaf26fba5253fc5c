/*
 * Listens for device info changes and model readiness from the send-tab-to-self bridge. Both
 * events are handled identically by asking the presenter to update, so presenter must be set
 * before either callback arrives.
 */
package unnamed;

import org.chromium.chrome.browser.share.send_tab_to_self.SendTabToSelfAndroidBridge$DeviceInfoObserver;
import org.chromium.chrome.browser.share.send_tab_to_self.SendTabToSelfAndroidBridge$SendTabToSelfModelObserver;

public final class SendTabObserver implements SendTabToSelfAndroidBridge$DeviceInfoObserver, SendTabToSelfAndroidBridge$SendTabToSelfModelObserver {
    public SendTabPresenter presenter;

    @Override
    public final void onDeviceInfoChanged() {
        this.presenter.update();
    }

    @Override
    public final void onModelReady() {
        this.presenter.update();
    }
}
