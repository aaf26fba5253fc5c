/*
 * Chooses API-specific helpers once, in the constructor. Below R it uses a ViewInsetsHelper for
 * the IME; otherwise it uses an ImeVisibilityController. The controller is chosen by level:
 * WindowInsetsControllerImpl35, LegacyWindowInsetsController, or LegacyInsetsController. show,
 * hide and setBehavior pass straight through to the chosen controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController {
  public final WindowInsetsControllerImpl controller;

  public SystemBarsController(Window window, View view) {
    InsetsHolder insetsHolder = new InsetsHolder();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ImeVisibilityController imeVisibility =
          new ImeVisibilityController(view);

      imeVisibility.view = view;

      insetsHolder.imeVisibility = imeVisibility;
    } else {
      insetsHolder.imeVisibility = new ViewInsetsHelper(view);
    }

    // The highest level is tested first because the ranges overlap; checking R first would never
    // reach the newest controller.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      controller = new WindowInsetsControllerImpl35(window, insetsHolder);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      controller = new LegacyWindowInsetsController(window, insetsHolder);
    } else {
      LegacyInsetsController legacyInsetsController = new LegacyInsetsController();

      legacyInsetsController.window = window;
      legacyInsetsController.insetsHelper = insetsHolder;
      controller = legacyInsetsController;
    }
  }

  public final void show(int insets) {
    controller.show(insets);
  }

  public final void hide(int insets) {
    controller.hide(insets);
  }

  public final void setBehavior(int behavior) {
    controller.setBehavior(behavior);
  }
}
