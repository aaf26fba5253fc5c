/*
 * Keeps a GamepadList's slot array in step with input device events. Add and change events first
 * look the device up through GamepadList.a and ignore ids that yield null. All three handlers then
 * touch the slots only while holding the monitor of gamepadList.a, so their slot updates never
 * interleave.
 */
package unnamed;

import android.hardware.input.InputManager;
import android.view.InputDevice;

import org.chromium.device.gamepad.GamepadList;

public final class GamepadDeviceListener implements InputManager.InputDeviceListener {

    public GamepadList gamepadList;

    @Override
    public final void onInputDeviceAdded(int i) {
        final GamepadList gamepadList = this.gamepadList;
        final InputDevice a = GamepadList.a(i);
        if (a == null) {
            return;
        }
        synchronized (gamepadList.a) {
            gamepadList.c(a);
        }
    }

    @Override
    public final void onInputDeviceChanged(int i) {
        final GamepadList gamepadList = this.gamepadList;
        final InputDevice a = GamepadList.a(i);
        if (a == null) {
            return;
        }
        synchronized (gamepadList.a) {
            final int id = a.getId();
            final GamepadSlot[] slots = gamepadList.b;
            GamepadSlot gamepadSlot = null;
            // Scans the first eight slots for the one holding this device id, so the slot array
            // must have at least eight entries.
            for (int index = 0; index < 8; ++index) {
                if (slots[index] != null && slots[index].deviceId == id) {
                    gamepadSlot = slots[index];
                    break;
                }
            }
            if (gamepadSlot != null) {
                // Clears the slot at the index the slot itself records rather than the loop index,
                // before c is called with the updated device.
                slots[gamepadSlot.index] = null;
            }
            gamepadList.c(a);
        }
    }

    @Override
    public final void onInputDeviceRemoved(int n) {
        final GamepadList gamepadList = this.gamepadList;
        synchronized (gamepadList.a) {
            final GamepadSlot[] slots = gamepadList.b;
            GamepadSlot gamepadSlot = null;
            // Matches purely on the stored deviceId without looking the device up; an id found in
            // no slot changes nothing.
            for (int i = 0; i < 8; ++i) {
                if (slots[i] != null && slots[i].deviceId == n) {
                    gamepadSlot = slots[i];
                    break;
                }
            }
            if (gamepadSlot != null) {
                slots[gamepadSlot.index] = null;
            }
        }
    }
}
