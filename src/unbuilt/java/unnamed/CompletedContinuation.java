/*
 * Immutable holder of five values: a result, a CancelHandler, a CancellationHandler, an
 * idempotentResume object and a cancel cause. A masked constructor and copy$default build
 * instances where chosen arguments are dropped or taken from an existing instance, and equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final CancellationHandler onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, CancellationHandler onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bits set in mask replace the matching argument with null.
    public CompletedContinuation(Object result, CancelHandler cancelHandler, CancellationHandler onCancellation, CancellationException cancelCause, int mask) {
        // Only bits 2, 4 and 16 are read, e.g. mask 6 nulls cancelHandler and onCancellation;
        // result always passes through and idempotentResume is always null.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (Object) null, (mask & 16) != 0 ? null : cancelCause);
    }

    // Bits set in mask keep the original's value instead of the argument.
    public static CompletedContinuation copy$default(CompletedContinuation original, CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
        // Only cancelHandler and cancelCause can differ from the original; result, onCancellation
        // and idempotentResume are always copied, so mask 18 yields a copy equal to the original.
        Object result = original.result;
        if ((mask & 2) != 0) {
            cancelHandler = original.cancelHandler;
        }

        CancelHandler newCancelHandler = cancelHandler;
        CancellationHandler onCancellation = original.onCancellation;
        Object idempotentResume = original.idempotentResume;
        Throwable newCancelCause = cancelCause;
        if ((mask & 16) != 0) {
            newCancelCause = original.cancelCause;
        }

        return new CompletedContinuation(result, newCancelHandler, onCancellation, idempotentResume, newCancelCause);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedContinuation) {
                CompletedContinuation that = (CompletedContinuation) other;
                // Equal only when all five fields match under ObjectsUtil.equalsNullSafe; anything
                // not a CompletedContinuation, including null, gives false.
                if (ObjectsUtil.equalsNullSafe(this.result, that.result) && ObjectsUtil.equalsNullSafe(this.cancelHandler, that.cancelHandler) && ObjectsUtil.equalsNullSafe(this.onCancellation, that.onCancellation) && ObjectsUtil.equalsNullSafe(this.idempotentResume, that.idempotentResume) && ObjectsUtil.equalsNullSafe(this.cancelCause, that.cancelCause)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // Builds the 31-based polynomial over the fields in declaration order with null as 0; e.g.
        // all fields null gives 0, and a result hashing to 1 with the rest null gives 31^4 =
        // 923521.
        int hash = (result != null ? result.hashCode() : 0) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int partial = (hash + (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31;
        CancellationHandler onCancellation = this.onCancellation;
        partial = (partial + (onCancellation != null ? onCancellation.hashCode() : 0)) * 31;
        result = this.idempotentResume;
        hash = (partial + (result != null ? result.hashCode() : 0)) * 31;
        Throwable cancelCause = this.cancelCause;
        int causeHash;
        if (cancelCause != null) {
            causeHash = cancelCause.hashCode();
        } else {
            causeHash = 0;
        }

        return hash + causeHash;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
