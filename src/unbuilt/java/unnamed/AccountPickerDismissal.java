/*
 * Reports a dismissal by passing its type and the stored source id to N.VII, then may also
 * increment a persisted count.
 */
package unnamed;

import J.N;

public final class AccountPickerDismissal {
    public final int sourceId;
    public final boolean recordMetrics;

    public AccountPickerDismissal(int sourceId, boolean recordMetrics) {
        this.sourceId = sourceId;
        this.recordMetrics = recordMetrics;
    }

    public final void recordDismissal(int type) {
        N.VII(2, type, this.sourceId);

        // Skipped when the instance was built with recordMetrics false.
        if (this.recordMetrics) {
            PrefsHolder.INSTANCE.manager.incrementCount("Chrome.AccountPickerBottomSheet.ConsecutiveActiveDismissalCount");
        }
    }
}
