/*
 * Tracks and switches the communication audio device through AudioManager. The constructor makes a
 * SyncedItemSetter whose delegate is this router and whose lock guards a selected slot index, and
 * gives that same object to a DeviceMonitor, so monitoring and selection share one lock and index.
 * Availability is reported as five boolean slots, selectBestDevice picks one, and subclasses carry
 * out the switch in setDevice.
 */
package unnamed;

import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.List;

public abstract class AudioRouter {
    public final SyncedItemSetter state;
    public final AudioManager audioManager;
    public final DeviceMonitor deviceMonitor;

    public AudioRouter(final AudioManager audioManager) {
        SyncedItemSetter state = new SyncedItemSetter();
        state.delegate = this;
        state.lock = new Object();
        // Index -1 means no selection; selectBestDevice does nothing while it holds that value.
        state.index = -1;
        this.state = state;
        this.audioManager = audioManager;
        DeviceMonitor deviceMonitor = new DeviceMonitor();
        deviceMonitor.usbManager = ((UsbManager)AppContextHolder.context.getSystemService("usb"));
        deviceMonitor.state = this.state;
        this.deviceMonitor = deviceMonitor;
    }

    public void start() {
        this.deviceMonitor.start();
    }

    public boolean[] getAvailableDeviceTypes() {
        final List<AudioDeviceInfo> availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
        // Slots follow AudioDeviceInfo type constants: 0 built-in speaker, 1 wired headset or
        // headphones, 2 earpiece, 3 Bluetooth SCO, A2DP or BLE, 4 USB device or headset; other
        // types are ignored.
        final boolean[] available = new boolean[5];
        for (final AudioDeviceInfo audioDeviceInfo : availableCommunicationDevices) {
            switch (audioDeviceInfo.getType()) {
                case 1: {
                    available[2] = true;
                    continue;
                }
                case 2: {
                    available[0] = true;
                    continue;
                }
                case 3:
                case 4: {
                    available[1] = true;
                    continue;
                }
                case 7:
                case 8:
                case 26:
                case 27: {
                    available[3] = true;
                    continue;
                }
                case 11:
                case 22: {
                    available[4] = true;
                    continue;
                }
            }
        }
        return available;
    }

    public boolean isBluetoothScoOn() {
        final AudioDeviceInfo communicationDevice = this.audioManager.getCommunicationDevice();
        return communicationDevice != null && communicationDevice.getType() == 7;
    }

    /** Keeps the selected device if available, else falls back in the order 1, 4, 3, 0. */
    public final void selectBestDevice() {
        final SyncedItemSetter state = this.state;
        int device;
        synchronized (state.lock) {
            if (state.index == -1) {
                device = -1;
            }
            else {
                final boolean[] availableDeviceTypes = state.delegate.getAvailableDeviceTypes();
                device = state.index;
                // The -2 check comes before the array read, so -2 never indexes it; other stored
                // values must be 0 to 4. Example: index 2 with the earpiece gone, no wired device
                // and a USB headset present gives 4.
                if (device == -2 || !availableDeviceTypes[device]) {
                    device = 1;
                    if (!availableDeviceTypes[1]) {
                        device = 4;
                        if (!availableDeviceTypes[4]) {
                            device = 3;
                            if (!availableDeviceTypes[3]) {
                                // Speaker slot 0 is the last resort and is picked even when not
                                // reported available; earpiece slot 2 is never a fallback.
                                device = 0;
                            }
                        }
                    }
                }
            }
        }
        // setDevice runs after the lock is released.
        if (device != -1) {
            setDevice(device);
        }
    }

    public void setCommunicationActive(final boolean b) {
        if (!b) {
            final SyncedItemSetter state = this.state;
            synchronized (state.lock) {
                // Only deactivation acts: the selection is reset under the lock before the device
                // is cleared.
                state.index = -1;
            }
            this.audioManager.clearCommunicationDevice();
        }
    }

    public void onDeviceStateChanged(final int n, final boolean b) {
    }

    public void setSpeakerphone(final boolean speakerphoneOn) {
        final AudioManager audioManager = this.audioManager;
        // The setter is called only when the requested state differs from the current one.
        if (audioManager.isSpeakerphoneOn() != speakerphoneOn) {
            audioManager.setSpeakerphoneOn(speakerphoneOn);
        }
    }

    public abstract void stop();

    public abstract void setBluetoothScoOn(final boolean p0);

    public abstract void setDevice(final int p0);
}
