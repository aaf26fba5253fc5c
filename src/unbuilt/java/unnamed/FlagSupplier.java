/*
 * Boolean supplier whose meaning is chosen by kind. Kind 0 checks a TabHost's activity lifecycle.
 * Every other kind asks an OmniboxController whether it is enabled.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class FlagSupplier implements BooleanSupplier {
    public ActionTarget target;
    public final byte kind;

    public FlagSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        switch(this.kind) {
            case 0:
                // For kind 0, target must be a TabHost. The result is true only when the lifecycle
                // exists and getState returns 1. A null lifecycle gives false.
                ActivityLifecycle2 activityLifecycle = ((TabHost) this.target).activityLifecycle;
                return activityLifecycle != null && activityLifecycle.getState() == 1;

            default:
                return ((OmniboxController) this.target).isEnabled();
        }
    }
}
