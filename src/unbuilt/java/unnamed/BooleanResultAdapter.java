package unnamed;

import org.chromium.base.Callback;

/**
 * Helper class which implements the {@link Callback} interface and stores a CctAccountMismatchNotice,
 * marking it as suppressed if the value returned is {@code true}.
 */
public final class BooleanResultAdapter implements Callback<Boolean> {
    public CctAccountMismatchNotice self;

    @Override
    public void onResult(Boolean value) {
        // Unboxing a null value throws; false leaves suppressed unchanged.
        if (value) {
            self.suppressed = true;
        }
    }
}
