/*
 * Classifies how an edit text rectangle relates to the keyboard's bottom inset and reports flags
 * from an insets handler. The manufacturer set holds "samsung" only below SDK 36 and is fixed at
 * class load; the first isNonSamsungDevice call caches its answer in samsungCache for later calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashSet;
import java.util.Locale;

public abstract class KeyboardOverlapHelper {
    public static final HashSet affectedManufacturers;

    public static Boolean samsungCache;

    static {
        HashSet manufacturers = new HashSet();
        if (Build.VERSION.SDK_INT < 36) {
            manufacturers.add("samsung");
        }

        affectedManufacturers = manufacturers;
    }

    /** Returns a code describing whether and how the view is overlapped by the keyboard. */
    public static int computeOverlapState(
        StateMachine2 stateMachine,
        Context context
    ) {
        boolean fullscreenKeyboard = DisplayUtil.isFullscreenKeyboard(context);
        // With no window insets, all four sides come from an empty Rect and are 0, so any
        // non-empty rectangle then yields state 2.
        Insets2 imeInsets2 =
            stateMachine.windowInsets == null
                ? Insets2.of(
                new android.graphics.Rect().left,
                new android.graphics.Rect().top,
                new android.graphics.Rect().right,
                new android.graphics.Rect().bottom)
                : StateMachine2.insetsOf(
                stateMachine.windowInsets);
        boolean isNonSamsungDevice = isNonSamsungDevice();
        // 0 only on a listed manufacturer with a keyboard that is not fullscreen; e.g. a samsung
        // device below SDK 36 in normal mode gives 0.
        int keyboardState =
            !isNonSamsungDevice && !fullscreenKeyboard ? 0 : 1;
        android.graphics.Rect editTextRect = stateMachine.editTextRect;
        int state;
        // Checks run in a fixed order and the first match wins: empty rectangle 4, zero bottom
        // inset 2, bottoms that differ 3, then 5, 6 or 1; e.g. rect bottom 900 with inset bottom
        // 300 gives 3, and equal bottoms with keyboardState 0 give 5.
        if (editTextRect.isEmpty()) {
            state = 4;
        } else {
            int imeInsetsBottom = imeInsets2.bottom;
            if (imeInsetsBottom == 0) {
                state = 2;
            } else if (editTextRect.bottom != imeInsetsBottom) {
                state = 3;
            } else if (keyboardState == 0) {
                state = 5;
            } else if (stateMachine.pendingUpdate) {
                state = 6;
            } else {
                state = 1;
            }
        }
        return state;
    }

    public static boolean hasFlaggedState(
        ActivityInsetsHandler keyboardStateTracker) {
        // False when the handler or its current delegate is null, so callers need no null checks
        // of their own.
        return keyboardStateTracker != null &&
            keyboardStateTracker.currentDelegate != null &&
            keyboardStateTracker.currentDelegate.flagged;
    }

    public static boolean isNonSamsungDevice() {
        Boolean cache = samsungCache;
        if (cache == null) {
            // An empty set, as from SDK 36 on, counts as not listed; lowercasing in Locale.US lets
            // "Samsung" match "samsung".
            if (affectedManufacturers.isEmpty() || !affectedManufacturers
                .contains(Build.MANUFACTURER.toLowerCase(Locale.US))) {
                cache = false;
            } else {
                cache = true;
            }
            // Stored so later calls reuse the answer; true here means listed, which the return
            // inverts.
            samsungCache = cache;
        }
        return !cache;
    }
}
