/*
 * Sends the current tab to the selected device once. It marks the mediator as sent, disables
 * sending in the model and logs the journey event. It then passes the profile, the web contents,
 * the device name and id, the guid, the message and the flags to the send-tab-to-self bridge.
 */
package unnamed;

import java.util.Collections;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.share.send_tab_to_self.SendTabToSelfAndroidBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.sync_device_info.RemoteDeviceInfo;
import org.chromium.content_public.browser.WebContents;

public final class SendTabToSelfRunnable implements Runnable {
   public SendTabToSelfMediator task;

   @Override
   public final void run() {
      SendTabToSelfMediator task = this.task;
      // The sent flag makes every run after the first do nothing. Nothing happens while no device
      // is selected.
      if (!task.sent && task.selectedItem != null) {
         task.sent = true;
         task.model.setBoolean(DevicePickerProperties.SEND_ENABLED, false);
         EventLogger.logEvent("MobileCrossDeviceTabJourney");
         Object tab = task.tabSupplier.get();
         // A missing tab gives null web contents, which are still passed to the bridge.
         Object webContents = tab != null ? ((Tab) tab).getWebContents() : null;
         Object remoteDeviceInfo = task.selectedItem.get(DeviceItemProperties.DEVICE_INFO);
         Profile profile = task.profile;
         String deviceName = ((RemoteDeviceInfo) remoteDeviceInfo).b;
         String deviceId = ((RemoteDeviceInfo) remoteDeviceInfo).a;
         String deviceGuid = task.deviceGuid;
         String message = task.message;
         byte storeFlags = task.storeFlags;
         // The single guid is wrapped in a one-element list.
         SendTabToSelfAndroidBridge.e(profile, (WebContents) webContents, deviceName, deviceId, Collections.singletonList(deviceGuid), message, storeFlags, null);
      }
   }
}
