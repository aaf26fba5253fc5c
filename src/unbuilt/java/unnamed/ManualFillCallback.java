/*
 * Callback that, whatever its mode byte, records an action metric and the selected row and column,
 * then passes the row, the bridge's native handle and the result to N.VIJO.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.ManualFillingComponentBridge;
import org.chromium.chrome.browser.keyboard_accessory.data.UserInfoField;

public final class ManualFillCallback implements Callback {

  public final byte mode;

  public int row;
  public int column;
  public ManualFillingComponentBridge bridge;

  public ManualFillCallback(byte mode) {
    this.mode = mode;
  }

  @Override
  public void onResult(Object result) {
    // Every case, the default included, runs the same three steps, so the mode value does not
    // change what happens.
    switch (mode) {
      case 0: {
        ManualFillingMetrics.recordAction(18);
        ManualFillingMetrics.recordSelection(row, column);
        // The result must be a UserInfoField, or the cast throws ClassCastException; row, column
        // and bridge must be set before onResult is called.
        N.VIJO(9, row, bridge.nativeHandle, (UserInfoField) result);
        break;
      }
      case 1: {
        ManualFillingMetrics.recordAction(18);
        ManualFillingMetrics.recordSelection(row, column);
        N.VIJO(9, row, bridge.nativeHandle, (UserInfoField) result);
        break;
      }
      default: {
        ManualFillingMetrics.recordAction(18);
        ManualFillingMetrics.recordSelection(row, column);
        N.VIJO(9, row, bridge.nativeHandle, (UserInfoField) result);
        break;
      }
    }
  }
}
