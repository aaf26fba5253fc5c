/*
 * Window constraint that restores a remembered bounds rectangle on an activity window. apply acts
 * only when the controller's current bounds differ from lastBounds and checkBoundsSupport returns
 * 0. It then records the rectangle in the bounds state machine, sets the task state to 2, and
 * converts lastBounds from density-independent units to pixels. On Android R and later it also
 * clamps the rectangle to the current window and enforces a minimum size, then passes it to
 * applyBounds.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import org.chromium.ui.base.WindowAndroid;

public final class CatBoundsConstraint implements WindowConstraint {
    public AndroidBrowserTask controller;
    public Rect lastBounds;

    @Override
    public final void apply(ActivityWindow controller) {
        AndroidBrowserTask outer = this.controller;
        Rect initialBounds = this.lastBounds;
        if (!outer.windowingController.getBounds().equals(initialBounds) && AndroidBrowserTask.checkBoundsSupport(controller) == 0) {
            WindowAndroid windowAndroid = controller.windowAndroid;
            Activity activity = controller.activity;
            DisplayInfo displayInfo = windowAndroid.Y;
            // Dividing by density converts the pixel window bounds into the same
            // density-independent units as lastBounds, so the equality check below compares like
            // with like.
            float inverseScale = 1.0f / displayInfo.density;
            Rect windowBounds = WindowBoundsUtil.getWindowBoundsExcludingInsets(activity.getWindowManager());
            Rect scaledWindowBounds = DisplayUtil.scale(windowBounds, inverseScale);
            InputStateMachine stateMachine = outer.boundsController;
            boolean same = initialBounds.equals(scaledWindowBounds);
            stateMachine.getClass();
            // flags[0] becomes 2 when lastBounds equals the current window and 1 when it differs.
            int sameInt = same ? 1 : 0;
            // An empty remembered rectangle leaves the state machine untouched.
            if (!initialBounds.isEmpty()) {
                int[] flags = stateMachine.stateSlots;
                flags[0] = 1 << sameInt;
                flags[1] = 0;
                stateMachine.anchorRect = initialBounds;
                // boundsRect moves to the remembered rectangle only when that rectangle differs
                // from the current window. recomputeFlags then runs on the updated fields.
                if (sameInt == 0) {
                    stateMachine.boundsRect = initialBounds;
                }
                stateMachine.recomputeFlags();
            }
            outer.state = 2;
            Rect adjusted = DisplayUtil.scale(initialBounds, displayInfo.density);
            WindowManager windowManager = activity.getWindowManager();
            Rect finalBounds;
            // Before Android R the pixel rectangle is used without clamping and without the
            // minimum size.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                Log.w("cr_CATBoundsConstraints", "apply() requires Android R+; returning input bounds");
                finalBounds = adjusted;
            } else {
                Rect currentBounds = WindowBoundsUtil.getWindowBoundsExcludingInsets(windowManager);
                // The 220 dp floor applies to both width and height. Example: at density 2.75 it
                // is round(605.0) = 605 pixels.
                int minimumHeight = Math.round(220.0F * displayInfo.density);
                Rect clamped = DisplayUtil.constrain(adjusted, currentBounds);
                int widthFinal = Math.max(clamped.width(), minimumHeight);
                int heightFinal = Math.max(clamped.height(), minimumHeight);
                // Keeps the clamped top-left corner and grows the rectangle right and down when a
                // side is below the floor.
                finalBounds = new Rect(clamped.left, clamped.top, widthFinal + clamped.left, heightFinal + clamped.top);
            }
            outer.applyBounds(controller, finalBounds);
        }
    }
}
