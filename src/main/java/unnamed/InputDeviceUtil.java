/*
 * Tests whether the input device with a given id reports every bit of a source mask.
 */
package unnamed;

import android.view.InputDevice;

public abstract class InputDeviceUtil {

    public static boolean hasInputSource(int deviceId, int inputSource) {
        InputDevice inputDevice = InputDevice.getDevice(deviceId);
        // An unknown device id gives false, and a mask of several bits passes only if all of them
        // are set.
        return inputDevice != null && (inputDevice.getSources() & inputSource) == inputSource;
    }

}
