/*
 * Callback that routes results to a settings controller by kind. Kind 0 switches the fragment to
 * mode 1 on a matching string, kind 1 cancels any running toolbar animation and stores the int
 * target, and any other kind forwards a Bundle.
 */
package unnamed;

import android.os.Bundle;

import org.chromium.base.Callback;

public final class ResultDispatcher9 implements Callback {
    public final byte kind;
    public SettingsNavigationController owner;

    public ResultDispatcher9(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(final Object o) {
        final byte kind = this.kind;
        final SettingsNavigationController owner = this.owner;
        if (kind != 0) {
            if (kind != 1) {
                owner.onBundleResult((Bundle)o);
            }
            else {
                final int intValue = (int)o;
                final LayoutAnimationState toolbarLayout = owner.toolbarLayout;
                final AnimationHandle runningAnimation = toolbarLayout.runningAnimation;
                if (runningAnimation != null) {
                    runningAnimation.cancel();
                }
                toolbarLayout.targetValue = intValue;
            }
        }
        else {
            final String s = (String)o;
            final SettingsFragment settingsFragment = owner.settingsAdapter;
            // Calling equals on the constant tolerates a null result; a missing adapter or any
            // other string leaves the mode unchanged.
            if (settingsFragment != null && "enter_result_settings".equals(s)) {
                settingsFragment.setMode(1);
            }
        }
    }
}
