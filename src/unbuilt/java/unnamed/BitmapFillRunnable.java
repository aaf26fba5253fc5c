/*
 * When run, calls a native method with a constant first argument, then the stored int, the
 * bridge's native handle and the byte array. All three fields must be set before run.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.keyboard_accessory.ManualFillingComponentBridge;

public final class BitmapFillRunnable implements Runnable {
  public int in;
  public byte[] data;
  public ManualFillingComponentBridge bridge;

  @Override
  public final void run() {
    ManualFillingComponentBridge bridge = this.bridge;
    int in = this.in;
    byte[] data = this.data;

    // The handle is read at run time, so the call uses the bridge's handle as it is when the task
    // executes.
    long nativePtr = bridge.nativeHandle;
    N.VIJO(10, in, nativePtr, data);
  }
}
