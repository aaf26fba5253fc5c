/*
 * Completion callback whose kind byte decides how the result reaches the consumer. Kind 0 reports
 * a Boolean that is true only when the result is the unit value s4u.a, and logs an error
 * otherwise. Every other kind passes a PageInfo result through, or passes null and logs a warning
 * for any other result. Both kinds return the same context.
 */
package unnamed;

import android.util.Log;

import java.util.function.Consumer;

public final class PdfCallback implements pk6 {
    /**
     * Must be set before f runs, since both branches call it without a null check.
     */
    public Consumer consumer;
    public final byte kind;

    public PdfCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void f(Object result) {
        switch (this.kind) {
            case 0:
                boolean succeeded = false;
                if (result == s4u.a) {
                    succeeded = true;
                }
                if (!succeeded) {
                    Log.e("cr_PdfCoordinator", "Async PDF write failed: ".concat(String.valueOf(result)));
                }
                this.consumer.accept(Boolean.valueOf(succeeded));
                return;
            default:
                Consumer consumer = this.consumer;
                if (result instanceof PageInfo) {
                    PageInfo pageInfo = (PageInfo) result;
                    consumer.accept(pageInfo);
                    return;
                }
                Log.w("cr_PdfCoordinator", "Failed to get page info. Result: ".concat(String.valueOf(result)));
                consumer.accept(null);
                return;
        }
    }

    @Override
    public final bn6 getContext() {
        switch (this.kind) {
            case 0:
            default:
                return lc9.U;
        }
    }
}
