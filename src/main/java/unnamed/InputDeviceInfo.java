/*
 * Reads an Android InputDevice once and copies the results into a plain mutable holder: two
 * keyboard flags, one source-support flag and the motion ranges for two axes.
 */
package unnamed;

import android.view.InputDevice;

public final class InputDeviceInfo {
    public InputDevice.MotionRange xRange;
    public InputDevice.MotionRange yRange;
    public boolean hasMouse;
    public boolean isAlphabeticKeyboard;
    public boolean hasKeyboard;

    public static InputDeviceInfo fromDevice(InputDevice inputDevice) {
        boolean keyboard = true;
        // Virtual devices never count as alphabetic keyboards, as supporting the checked source,
        // or as keyboards, whatever type they report.
        boolean alphabeticKeyboard = !inputDevice.isVirtual() && inputDevice.getKeyboardType() == 2;
        boolean supportsSource = !inputDevice.isVirtual() && inputDevice.supportsSource(8194);
        if (inputDevice.isVirtual() || inputDevice.getKeyboardType() == 0) {
            keyboard = false;
        }
        // getMotionRange returns null when the device lacks that axis for the given source, so
        // xRange and yRange may be null.
        InputDevice.MotionRange rangeX = inputDevice.getMotionRange(0, 1048584);
        InputDevice.MotionRange rangeY = inputDevice.getMotionRange(1, 1048584);
        InputDeviceInfo inputDeviceInfo = new InputDeviceInfo();
        inputDeviceInfo.isAlphabeticKeyboard = alphabeticKeyboard;
        inputDeviceInfo.hasMouse = supportsSource;
        inputDeviceInfo.xRange = rangeX;
        inputDeviceInfo.yRange = rangeY;
        inputDeviceInfo.hasKeyboard = keyboard;
        return inputDeviceInfo;
    }
}
