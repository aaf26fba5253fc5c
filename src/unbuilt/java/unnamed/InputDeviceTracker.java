/*
 * Tracks input devices by id in a SparseArray of InputDeviceInfo, updated by InputManager listener
 * callbacks while holding this object's lock. The static queries instead lock and read the map of
 * InputDeviceHolder.instance, scanning it for a matching capability. hasKeyboardDevice can skip
 * the map and read the resource Configuration when a switch is on.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.input.InputManager;
import android.util.SparseArray;
import android.view.InputDevice;

public final class InputDeviceTracker implements InputManager.InputDeviceListener {
    /**
     * Device id to InputDeviceInfo, guarded by lock; no constructor here sets either field, so
     * both must be assigned before the first callback.
     */
    public SparseArray deviceStates;
    public Object lock;

    /**
     * Returns true on the first entry whose isAlphabeticKeyboard is set; an empty map gives false.
     */
    public static boolean hasTouchDevice() {
        Object lock = InputDeviceHolder.instance.lock;
        synchronized (lock) {
            boolean z = false;
            for (int i = 0; i < InputDeviceHolder.instance.deviceStates.size(); i++) {
                if (((InputDeviceInfo) InputDeviceHolder.instance.deviceStates.valueAt(i)).isAlphabeticKeyboard) {
                    return true;
                }
            }
            return z;
        }
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {
        synchronized (lock) {
            InputDevice device = InputDevice.getDevice(deviceId);
            // InputDevice.getDevice returns null for an id that no longer exists, and then nothing
            // is stored.
            if (device != null) {
                InputDeviceInfo info = InputDeviceInfo.fromDevice(device);
                this.deviceStates.put(deviceId, info);
            }
        }
    }

    public static boolean hasMouseDevice() {
        Object lock = InputDeviceHolder.instance.lock;
        synchronized (lock) {
            for (int i = 0; i < InputDeviceHolder.instance.deviceStates.size(); i++) {
                if (((InputDeviceInfo) InputDeviceHolder.instance.deviceStates.valueAt(i)).hasMouse) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean hasKeyboardDevice(Context context) {
        boolean z = false;
        Object lock2 = InputDeviceHolder.instance.lock;
        synchronized (lock2) {
            boolean isEnabled = FeatureSwitch.keyboardConfigSwitch.isEnabled();
            // With the switch off, only tracked devices with hasKeyboard count; with it on, the
            // map is not consulted at all.
            if (!isEnabled) {
                for (int i = 0; i < InputDeviceHolder.instance.deviceStates.size(); i++) {
                    if (((InputDeviceInfo) InputDeviceHolder.instance.deviceStates.valueAt(i)).hasKeyboard) {
                        return true;
                    }
                }
                return false;
            }

            // keyboard 2/3: QWERTY or 12-key; hardKeyboardHidden 1: not hidden
            Configuration configuration = context.getResources().getConfiguration();
            boolean hardKeyboardAvailable = configuration.keyboard == 2 || configuration.keyboard == 3;
            boolean keyboardNotHidden = configuration.hardKeyboardHidden == 1;
            // For example keyboard 2 with hardKeyboardHidden 1 gives true, while
            // hardKeyboardHidden 2 gives false.
            if (hardKeyboardAvailable && keyboardNotHidden) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        synchronized (lock) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (device != null) {
                InputDeviceInfo info = InputDeviceInfo.fromDevice(device);
                this.deviceStates.put(deviceId, info);
            } else {
                // A device that vanished before its change was handled is dropped, so no stale
                // entry remains.
                this.deviceStates.remove(deviceId);
            }
        }
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        synchronized (lock) {
            // Removing an id that was never tracked leaves the SparseArray unchanged.
            this.deviceStates.remove(deviceId);
        }
    }
}
