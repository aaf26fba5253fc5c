/*
 * Static wrappers that forward to Android Activity and WindowInsetsController calls, each fixing
 * one argument.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
  public static void makeTranslucent(Activity activity) {
    activity.setTranslucent(true);
  }

  public static void setSystemBarsFlag256(WindowInsetsController windowInsetsController,
      int appearance) {
    // The caller's appearance value is applied under the fixed mask 256, so only the flags in that
    // mask are changed.
    windowInsetsController.setSystemBarsAppearance(appearance, 256);
  }

  public static void setSystemBarsFlag128(WindowInsetsController windowInsetsController,
      int appearance) {
    windowInsetsController.setSystemBarsAppearance(appearance, 128);
  }
}
